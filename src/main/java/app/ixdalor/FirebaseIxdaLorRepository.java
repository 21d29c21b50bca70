package app.ixdalor;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.goal.template.data.firebase.model.FirebaseIxdaLor;
import com.torrono.app.goal.template.domain.model.IxdaLor;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import app.ui.extensions.RxExtensionsKt;

import f40.e_2;
import f40.i_2;

import ixdalor.IxdaLorRepository;

import mapping.GoalTemplateMapper;

import mz.l_2;

import nz.r_2;

import upload.FirebaseRepository;

import ux.a_2;
import ux.h_2;

/**
 * Reads goal templates and exercises from Firebase Realtime Database. Paths are keyed by language
 * first, then id.
 */
public final class FirebaseIxdaLorRepository extends FirebaseRepository implements IxdaLorRepository {
   private final GoalTemplateMapper ixdaLorMapper;

   public FirebaseIxdaLorRepository(FirebaseDatabase database, GoalTemplateMapper ixdaLorMapper) {
      super(database);
      this.ixdaLorMapper = ixdaLorMapper;
   }

   /**
    * Example: ("abc", "en") gives "/exercises/en/abc". The id comes first in the arguments but
    * last in the path.
    */
   private final String buildExercisePath(String exerciseId, String languageId) {
      return "/exercises/" + languageId + "/" + exerciseId;
   }

   private final String buildIxdaLorPath(String templateId, String languageId) {
      return "/goal-templates/" + languageId + "/" + templateId;
   }

   /**
    * Emits a domain template for each snapshot of the node. A template that maps to null is
    * emitted as null rather than as an error.
    */
   @Override
   public e_2 observeTemplate(final String templateId, final String languageId) {
      DatabaseReference templateRef = this.getReference(this.buildIxdaLorPath(templateId, languageId));
      // Keeps this path synced in the Firebase local cache even while no listener is attached.
      templateRef.keepSynced(true);
      e_2 snapshots = RxExtensionsKt.toV1Observable(DatabaseExtensionsKt.observe(templateRef).N0(a_2.LATEST));
      final IxdaLorSnapshotParser parser = IxdaLorSnapshotParser.INSTANCE;
      e_2 firebaseTemplates = snapshots.B(o -> (FirebaseIxdaLor) parser.invoke(o));
      // Maps a template to the domain model, passing missing templates through as null
      final class TemplateToDomain extends r_2 implements l_2 {
         TemplateToDomain() {
            super(1);
         }

         public final IxdaLor invoke(FirebaseIxdaLor it) {
            // Null passes straight through, so subscribers must handle null items.
            return it != null ? FirebaseIxdaLorRepository.getIxdaLorMapper(FirebaseIxdaLorRepository.this).toDomainIxdaLor(it, languageId) : null;
         }

         @Override
         public Object invoke(Object o) {
            return invoke((FirebaseIxdaLor) o);
         }
      }
      final l_2 toDomain = new TemplateToDomain();
      e_2 templates = firebaseTemplates.B(o -> (IxdaLor) toDomain.invoke(o));
      return templates;
   }

   /**
    * Uses the exercise path, not the goal-template path, and does not call keepSynced. An absent
    * exercise ends the result with an error from ExerciseSnapshotMapper.
    */
   @Override
   public i_2 getTemplateOnce(final String exerciseId, final String languageId) {
      DatabaseReference exerciseRef = this.getReference(this.buildExercisePath(exerciseId, languageId));
      h_2 flowable = DatabaseExtensionsKt.observe(exerciseRef).N0(a_2.LATEST);
      e_2 firstSnapshot = RxExtensionsKt.toV1Observable(flowable).V(1);
      final l_2 mapper = new ExerciseSnapshotMapper(exerciseId, this, languageId);
      e_2 templates = firstSnapshot.B(o -> (IxdaLor) mapper.invoke(o));
      i_2 single = templates.Z();
      return single;
   }

   /**
    * Static accessor that lets TemplateToDomain and ExerciseSnapshotMapper reach the private
    * mapper field.
    */
   public static final GoalTemplateMapper getIxdaLorMapper(FirebaseIxdaLorRepository repository) {
      return repository.ixdaLorMapper;
   }
}
