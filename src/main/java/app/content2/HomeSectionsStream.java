/*
 * Builds the content tab sections as a stream that re-emits when any input changes.
 * observeSections joins three derived streams with combineLatest in this order: the suggestions
 * tab from SuggestionsCombiner, the saved tab from FavoritesCombiner, and one tab per resource
 * filter built by toSection. All three take discoverContentStream as an input, so that source is
 * subscribed once per derived stream. Because combineLatest waits for every source, nothing is
 * emitted until all six observables and the tag stream have produced a value.
 */
package app.content2;

import app.common.ResourceTextKt;
import app.common.TextOrResId;
import app.content.ContentTag;
import app.content.ContentTagsUseCase;
import app.ui.extensions.FunctionConsumer;
import app.content3.ContentItem;
import app.content3.ContentTab;
import app.content3.ContentTab.Style;
import app.usergroup.UserGroup;
import app.ixtavio.wheel.LifeWheelCatalog;
import app.ixtavio.wheel.Wheel;
import app.ixtavio.wheel.WheelCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class HomeSectionsStream {
   private final io.reactivex.Observable discoverContentStream;
   private final io.reactivex.Observable suggestionsStream;
   private final io.reactivex.Observable favoritedContentStream;
   private final io.reactivex.Observable userGroupsStream;
   private final io.reactivex.Observable appFlavorStream;
   private final io.reactivex.Observable wheelStream;
   private final ContentTagsUseCase monitorContentTagsTask;

   /**
    * Only stores its arguments; no stream is subscribed and monitorLanguageTags is not called
    * until observeSections runs.
    */
   public HomeSectionsStream(io.reactivex.Observable discoverContentStream, io.reactivex.Observable suggestionsStream, io.reactivex.Observable favoritedContentStream, io.reactivex.Observable userGroupsStream, io.reactivex.Observable appFlavorStream, io.reactivex.Observable wheelStream, ContentTagsUseCase monitorContentTagsTask) {
      nz.p_2.g(discoverContentStream, "discoverContentStream");
      nz.p_2.g(suggestionsStream, "suggestionsStream");
      nz.p_2.g(favoritedContentStream, "favoritedContentStream");
      nz.p_2.g(userGroupsStream, "userGroupsStream");
      nz.p_2.g(appFlavorStream, "appFlavorStream");
      nz.p_2.g(wheelStream, "wheelStream");
      nz.p_2.g(monitorContentTagsTask, "monitorContentTagsTask");
      this.discoverContentStream = discoverContentStream;
      this.suggestionsStream = suggestionsStream;
      this.favoritedContentStream = favoritedContentStream;
      this.userGroupsStream = userGroupsStream;
      this.appFlavorStream = appFlavorStream;
      this.wheelStream = wheelStream;
      this.monitorContentTagsTask = monitorContentTagsTask;
   }

   /**
    * Emits SuggestionsCombiner's output for each latest pair, with discover content first as the
    * combiner expects.
    */
   private final io.reactivex.Observable buildSuggestionsStream() {
      io.reactivex.Observable discoverStream = this.discoverContentStream;
      io.reactivex.Observable suggestions = this.suggestionsStream;
      io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
      io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(discoverStream, suggestions, new SuggestionsCombiner());
      return combined;
   }

   /**
    * FavoritesCombiner reads its first argument as discover content and its second as favorites,
    * so the source order here must stay.
    */
   private final io.reactivex.Observable buildFavoritesStream() {
      io.reactivex.Observable discoverStream = this.discoverContentStream;
      io.reactivex.Observable favorited = this.favoritedContentStream;
      io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
      io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(discoverStream, favorited, new FavoritesCombiner());
      return combined;
   }

   /**
    * Rebuilds the filter-driven tabs whenever discover content, user groups, app flavor, language
    * tags or the wheel emits.
    */
   private final io.reactivex.Observable buildContentStream() {
      io.reactivex.Observable discoverStream = this.discoverContentStream;
      io.reactivex.Observable groupsStream = this.userGroupsStream;
      io.reactivex.Observable flavorStream = this.appFlavorStream;
      io.reactivex.Observable tagsStream = this.monitorContentTagsTask.monitorLanguageTags();
      io.reactivex.Observable wheelUpdates = this.wheelStream;
      io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
      io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(discoverStream, groupsStream, flavorStream, tagsStream, wheelUpdates, new io.reactivex.functions.Function5() {
         @Override
         public final Object apply(Object discoverValue, Object userGroupsValue, Object appFlavorValue, Object tagsValue, Object wheelValue) {
            Wheel wheel = (Wheel)wheelValue;
            List tags = (List)tagsValue;
            AppFlavor appFlavor = (AppFlavor)appFlavorValue;
            List userGroups = (List)userGroupsValue;
            List discoverContent = (List)discoverValue;
            Iterable groups = (Iterable)userGroups;
            Collection groupTabs = (Collection)(new ArrayList());

            for(Object group : groups) {
               UserGroup it = (UserGroup)group;
               az.s_2.C(groupTabs, (Iterable)it.getResourcesTabs());
            }

            List flavorTabs = az.s_2.J0(groupTabs, (Iterable)appFlavor.getResourcesTabs());
            Iterable filters = (Iterable)az.s_2.j1((Iterable)flavorTabs);
            Collection sections = (Collection)(new ArrayList());

            // Each filter yields at most one tab; a null from toSection, meaning the category or
            // tag is absent, is skipped rather than added.
            for(Object element : filters) {
               ContentFilter it = (ContentFilter)element;
               ContentTab section = HomeSectionsStream.this.toSection(it, tags, wheel, discoverContent);
               if (section != null) {
                  sections.add(section);
               }
            }

            return (List)sections;
         }
      });
      return combined;
   }

   /**
    * Resolves one filter against the current wheel or tag list and collects the discover items
    * whose keywords contain the filter's id. It returns null when that id is not found, so stale
    * filters produce no tab.
    */
   private final ContentTab toSection(ContentFilter filter, List<ContentTag> tags, Wheel wheel, List<ContentItem> discoverContent) {
      TextOrResId.Text title;
      if (filter instanceof ContentFilter.WheelFilter) {
         Iterator categories = wheel.getCategories().iterator();

         WheelCategory foundCategory;
         // Stops at the first category for which nz.p_2.b holds on the two ids; if the iterator
         // runs out first, foundCategory is set to null.
         while(true) {
            if (categories.hasNext()) {
               Object next = categories.next();
               if (!nz.p_2.b(((WheelCategory)next).getId(), ((ContentFilter.WheelFilter)filter).getCategoryId())) {
                  continue;
               }

               foundCategory = (WheelCategory)next;
               break;
            }

            foundCategory = null;
            break;
         }

         WheelCategory category = foundCategory;
         // A category missing from the wheel gives no tab at all, not an empty one.
         if (category == null) {
            return null;
         }

         // The icon and tint are looked up with the filter's category id, the same key later used
         // for the tab id and keyword matching.
         Integer iconRes = (Integer)LifeWheelCatalog.getCategoryIcons().get(((ContentFilter.WheelFilter)filter).getCategoryId());
         Integer iconTintRes = (Integer)LifeWheelCatalog.getCategoryColors().get(((ContentFilter.WheelFilter)filter).getCategoryId());
         // The tab id is the category id's hashCode widened to long, so it lies in int range, and
         // two ids with equal hash codes give equal tab ids.
         long id = (long)((ContentFilter.WheelFilter)filter).getCategoryId().hashCode();
         title = ResourceTextKt.textOf(category.getTitle());
         Style style = new Style(iconRes, iconTintRes, true);
         List emptyList = az.s_2.l();
         Iterable candidates = (Iterable)discoverContent;
         Collection matching = (Collection)(new ArrayList());

         // Keeps matching items in discover order; the tab is still returned when nothing matches.
         for(Object element : candidates) {
            ContentItem it = (ContentItem)element;
            if (it.getKeywords().contains(((ContentFilter.WheelFilter)filter).getCategoryId())) {
               matching.add(element);
            }
         }

         return new ContentTab(id, title, style, emptyList, (List)matching);
      } else if (filter instanceof ContentFilter.TagFilter) {
         Iterator tagIterator = tags.iterator();

         ContentTag foundTag;
         // Same first-match search as for wheel categories, comparing tag ids with nz.p_2.b.
         while(true) {
            if (tagIterator.hasNext()) {
               Object next = tagIterator.next();
               if (!nz.p_2.b(((ContentTag)next).getTagId(), ((ContentFilter.TagFilter)filter).getTagId())) {
                  continue;
               }

               foundTag = (ContentTag)next;
               break;
            }

            foundTag = null;
            break;
         }

         ContentTag tag = foundTag;
         // A tag missing from the current tag list gives no tab.
         if (tag == null) {
            return null;
         }

         // As with wheel tabs, the id is the tag id's hashCode as a long.
         long id = (long)tag.getTagId().hashCode();
         title = ResourceTextKt.textOf(tag.getTagTitle());
         Iterable candidates = (Iterable)discoverContent;
         Collection matching = (Collection)(new ArrayList());

         for(Object element : candidates) {
            ContentItem it = (ContentItem)element;
            if (it.getKeywords().contains(((ContentFilter.TagFilter)filter).getTagId())) {
               matching.add(element);
            }
         }

         List emptyList = az.s_2.l();
         // the style argument keeps its default value
         return new ContentTab(id, title, new Style(), emptyList, (List)matching);
      } else {
         // Only WheelFilter and TagFilter are handled; any other subtype throws inside the
         // combiner, and RxJava delivers that to subscribers as an error.
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Lambda target for the map in observeSections: invokes the given Function1 on the value and
    * casts the result to List.
    */
   private static final List applyMapper(kotlin.jvm.functions.Function1 mapper, Object value) {
      nz.p_2.g(mapper, "$tmp0");
      nz.p_2.g(value, "p0");
      return (List)mapper.invoke(value);
   }

   public final io.reactivex.Observable observeSections() {
      // The sources are suggestions, favorites and content, in that order. ArrayToListMapper casts
      // each latest value to List, so every one of the three must emit a List.
      io.reactivex.Observable combined = io.reactivex.Observable.combineLatest((Iterable)az.s_2.o(new io.reactivex.Observable[]{this.buildSuggestionsStream(), this.buildFavoritesStream(), this.buildContentStream()}), new FunctionConsumer(ArrayToListMapper.INSTANCE));
      nz.p_2.f(combined, "combineLatest(...)");
      kotlin.jvm.functions.Function1 copier = ListCopier.INSTANCE;
      // Each combined value goes through ListCopier. distinctUntilChanged then drops any value
      // equal, by equals, to the previous one, so upstream emissions that leave every tab
      // unchanged reach subscribers only once.
      io.reactivex.Observable sections = combined.map(value -> applyMapper(copier, value)).distinctUntilChanged();
      nz.p_2.f(sections, "distinctUntilChanged(...)");
      return sections;
   }
}
