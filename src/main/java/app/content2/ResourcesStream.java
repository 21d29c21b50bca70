/*
 * Produces one list of ContentItem built from courses, boosts and templates, recomputed whenever
 * the roles, the comparator or any of the three sources emits. observeResources combines the five
 * streams with combineLatest, so nothing is emitted until each has produced a value.
 * mergeResources maps every source item through ContentItemMapper with the latest AuthOutcome,
 * joins the three results, and passes them with the latest comparator to az.s_2.U0.
 */
package app.content2;

import com.torrono.app.content.domain.model.Boost;
import com.torrono.app.content.domain.model.Course;
import com.torrono.app.goal.template.domain.model.IxdaLor;

import app.auth2.AuthOutcome;
import app.content3.ContentItem;

import io.reactivex.functions.Function5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class ResourcesStream {
   private final io.reactivex.Observable rolesStream;
   private final ContentStateStream contentSorterStreamBuilder;
   private final CoursesContentStream resourcesTabCoursesStreamBuilder;
   private final BoostContentStream resourcesTabBoostsStreamBuilder;
   private final io.reactivex.Observable obneVanStream;

   /**
    * Only stores its arguments; the builders' streams are requested later, in observeResources.
    */
   public ResourcesStream(io.reactivex.Observable rolesStream, ContentStateStream contentSorterStreamBuilder, CoursesContentStream resourcesTabCoursesStreamBuilder, BoostContentStream resourcesTabBoostsStreamBuilder, io.reactivex.Observable obneVanStream) {
      nz.p_2.g(rolesStream, "rolesStream");
      nz.p_2.g(contentSorterStreamBuilder, "contentSorterStreamBuilder");
      nz.p_2.g(resourcesTabCoursesStreamBuilder, "resourcesTabCoursesStreamBuilder");
      nz.p_2.g(resourcesTabBoostsStreamBuilder, "resourcesTabBoostsStreamBuilder");
      nz.p_2.g(obneVanStream, "obneVanStream");
      this.rolesStream = rolesStream;
      this.contentSorterStreamBuilder = contentSorterStreamBuilder;
      this.resourcesTabCoursesStreamBuilder = resourcesTabCoursesStreamBuilder;
      this.resourcesTabBoostsStreamBuilder = resourcesTabBoostsStreamBuilder;
      this.obneVanStream = obneVanStream;
   }

   /**
    * Maps courses, then boosts, then templates, each with its own ContentItemMapper method and the
    * same roles. An empty source simply contributes no items, and every emission rebuilds all
    * items from scratch.
    */
   private final List<ContentItem> mergeResources(final AuthOutcome roles, final Comparator<ContentItem> sorting, List<Course> courses, List<Boost> boosts, List<IxdaLor> templates) {
      Iterable courseItems = (Iterable)courses;
      Collection courseContent = (Collection)(new ArrayList(az.s_2.x(courseItems, 10)));

      for(Object item : courseItems) {
         Course it = (Course)item;
         // The current AuthOutcome is passed in, so each item is rebuilt whenever the roles stream
         // emits.
         ContentItem content = ContentItemMapper.courseContent(it, roles);
         courseContent.add(content);
      }

      Iterable boostItems = (Iterable)boosts;
      Collection boostContent = (Collection)(new ArrayList(az.s_2.x(boostItems, 10)));

      for(Object item : boostItems) {
         Boost it = (Boost)item;
         ContentItem content = ContentItemMapper.boostContent(it, roles);
         boostContent.add(content);
      }

      Iterable templateItems = (Iterable)templates;
      Collection templateContent = (Collection)(new ArrayList(az.s_2.x(templateItems, 10)));

      for(Object item : templateItems) {
         IxdaLor it = (IxdaLor)item;
         ContentItem content = ContentItemMapper.templateContent(it, roles);
         templateContent.add(content);
      }

      // Two az.s_2.J0 calls join the lists, first courses with boosts and then that result with
      // templates. The joined list goes with the comparator to az.s_2.U0, whose result is
      // returned.
      List merged = az.s_2.J0((Collection)az.s_2.J0(courseContent, boostContent), templateContent);
      return az.s_2.U0((Iterable)merged, sorting);
   }

   /**
    * Each call asks combinedState() and both buildStream() methods for fresh streams, so separate
    * calls build separate pipelines.
    */
   public final io.reactivex.Observable observeResources() {
      io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
      io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(this.rolesStream, this.contentSorterStreamBuilder.combinedState(), this.resourcesTabCoursesStreamBuilder.buildStream(), this.resourcesTabBoostsStreamBuilder.buildStream(), this.obneVanStream, new Function5() {
         @Override
         public final Object apply(Object rolesValue, Object sortingValue, Object coursesValue, Object boostsValue, Object templatesValue) {
            List templates = (List)templatesValue;
            List boosts = (List)boostsValue;
            List courses = (List)coursesValue;
            Comparator sorting = (Comparator)sortingValue;
            AuthOutcome roles = (AuthOutcome)rolesValue;
            return ResourcesStream.this.mergeResources(roles, sorting, courses, boosts, templates);
         }
      });
      nz.p_2.f(combined, "combineLatest(...)");
      return combined;
   }
}
