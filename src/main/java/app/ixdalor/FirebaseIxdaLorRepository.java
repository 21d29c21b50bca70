/*
 * Reads goal templates and exercises from Firebase Realtime Database under paths scoped by
 * language, and exposes them as RxJava 1 streams. Each method builds a DatabaseReference, turns
 * its snapshot stream into a Flowable with LATEST backpressure and converts that to a v1
 * Observable. Snapshots are then parsed into FirebaseIxdaLor by IxdaLorSnapshotParser or
 * ExerciseSnapshotMapper, and converted to IxdaLor by the injected IxdaLorMapper for the given
 * languageId. observeTemplate keeps its location synced and emits null when a template is missing.
 * getTemplateOnce uses only the first snapshot and fails when the exercise node is missing.
 */
package app.ixdalor;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.goal.template.data.firebase.model.FirebaseIxdaLor;
import com.torrono.app.goal.template.domain.model.IxdaLor;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import app.ui.extensions.RxExtensionsKt;

import rx.Observable;
import rx.Single;

import ixdalor.IxdaLorRepository;

import rentevio.IxdaLorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import upload.FirebaseRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class FirebaseIxdaLorRepository extends FirebaseRepository implements IxdaLorRepository {
   private final IxdaLorMapper ixdaLorMapper;

   public FirebaseIxdaLorRepository(FirebaseDatabase database, IxdaLorMapper ixdaLorMapper) {
      super(database);
      this.ixdaLorMapper = ixdaLorMapper;
   }

   /**
    * Example: exercise "abc" in language "en" gives "/exercises/en/abc"; buildIxdaLorPath builds
    * "/goal-templates/en/abc" the same way.
    */
   private final String buildExercisePath(String exerciseId, String languageId) {
      return "/exercises/" + languageId + "/" + exerciseId;
   }

   private final String buildIxdaLorPath(String templateId, String languageId) {
      return "/goal-templates/" + languageId + "/" + templateId;
   }

   @Override
   public Observable observeTemplate(final String templateId, final String languageId) {
      DatabaseReference templateRef = this.getReference(this.buildIxdaLorPath(templateId, languageId));
      // keepSynced(true) has Firebase keep this location's data synchronized locally even while no
      // listener is attached.
      templateRef.keepSynced(true);
      // LATEST lets a slow subscriber skip ahead to the newest snapshot instead of buffering every
      // change.
      Observable snapshots = RxExtensionsKt.toV1Observable2(DatabaseExtensionsKt.observe(templateRef).toFlowable(BackpressureStrategy.LATEST));
      final IxdaLorSnapshotParser parser = IxdaLorSnapshotParser.INSTANCE;
      Observable firebaseTemplates = snapshots.map(o -> (FirebaseIxdaLor) parser.invoke(o));
      // Maps a template to the domain model, passing missing templates through as null
      final class TemplateToDomain extends Lambda implements Function1 {
         TemplateToDomain() {
            super(1);
         }

         public final IxdaLor invoke(FirebaseIxdaLor it) {
            // A null from the parser becomes a null emission rather than an error, so the stream
            // keeps running while the template is missing.
            return it != null ? FirebaseIxdaLorRepository.getIxdaLorMapper(FirebaseIxdaLorRepository.this).toDomainIxdaLor(it, languageId) : null;
         }

         @Override
         public Object invoke(Object o) {
            return invoke((FirebaseIxdaLor) o);
         }
      }
      final Function1 toDomain = new TemplateToDomain();
      Observable templates = firebaseTemplates.map(o -> (IxdaLor) toDomain.invoke(o));
      return templates;
   }

   /**
    * Every goal template of the language, from "/goal-templates/<languageId>", as one list per snapshot (for the
    * gallery); a child that parses to null is left out.
    */
   public Observable observeTemplates(final String languageId) {
      DatabaseReference templatesRef = this.getReference("/goal-templates/" + languageId);
      Observable snapshots = RxExtensionsKt.toV1Observable2(DatabaseExtensionsKt.observe(templatesRef).toFlowable(BackpressureStrategy.LATEST));
      // Each snapshot yields a fresh list, so subscribers get the whole set again on every change;
      // a node with no children gives an empty list.
      return snapshots.map(o -> {
         java.util.List<IxdaLor> templates = new java.util.ArrayList<>();
         for (com.google.firebase.database.DataSnapshot child : ((com.google.firebase.database.DataSnapshot) o).getChildren()) {
            FirebaseIxdaLor template = IxdaLorSnapshotParser.INSTANCE.invoke(child);
            if (template != null) {
               templates.add(this.ixdaLorMapper.toDomainIxdaLor(template, languageId));
            }
         }
         return templates;
      });
   }

   @Override
   public Single getTemplateOnce(final String exerciseId, final String languageId) {
      DatabaseReference exerciseRef = this.getReference(this.buildExercisePath(exerciseId, languageId));
      Flowable flowable = DatabaseExtensionsKt.observe(exerciseRef).toFlowable(BackpressureStrategy.LATEST);
      // take(1) stops after the first snapshot, so later database changes are ignored and toSingle
      // below sees exactly one item.
      Observable firstSnapshot = RxExtensionsKt.toV1Observable2(flowable).take(1);
      final Function1 mapper = new ExerciseSnapshotMapper(exerciseId, this, languageId);
      Observable templates = firstSnapshot.map(o -> (IxdaLor) mapper.invoke(o));
      Single single = templates.toSingle();
      return single;
   }

   /**
    * Static accessor that ExerciseSnapshotMapper and TemplateToDomain use to reach the private
    * mapper.
    */
   public static final IxdaLorMapper getIxdaLorMapper(FirebaseIxdaLorRepository repository) {
      return repository.ixdaLorMapper;
   }
}
