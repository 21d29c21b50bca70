/*
 * Turns the single exercise snapshot that getTemplateOnce receives into a domain IxdaLor, or
 * fails. A snapshot that exists is parsed with FirebaseIxdaLor.Companion.fromSnapshot and then
 * converted by the repository's IxdaLorMapper for languageId. A missing snapshot raises a checked
 * Exception that names exerciseId.
 */
package app.ixdalor;

import com.google.firebase.database.DataSnapshot;
import com.torrono.app.goal.template.data.firebase.model.FirebaseIxdaLor;
import com.torrono.app.goal.template.domain.model.IxdaLor;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ExerciseSnapshotMapper extends Lambda implements Function1 {
   final String exerciseId;
   final FirebaseIxdaLorRepository repository;
   final String languageId;

   ExerciseSnapshotMapper(String exerciseId, FirebaseIxdaLorRepository repository, String languageId) {
      super(1);
      this.exerciseId = exerciseId;
      this.repository = repository;
      this.languageId = languageId;
   }

   public final IxdaLor invoke(DataSnapshot snapshot) {
      if (snapshot.exists()) {
         FirebaseIxdaLor.Companion companion = FirebaseIxdaLor.Companion;
         FirebaseIxdaLor firebaseIxdaLor = companion.fromSnapshot(snapshot);
         // A snapshot that exists but parses to null fails here with NullPointerException and
         // never reaches the mapper.
         Objects.requireNonNull(firebaseIxdaLor);
         FirebaseIxdaLorRepository firebaseIxdaLorRepository = this.repository;
         String language = this.languageId;
         return FirebaseIxdaLorRepository.getIxdaLorMapper(firebaseIxdaLorRepository).toDomainIxdaLor(firebaseIxdaLor, language);
      } else {
         // rethrow throws by itself, so the outer throw is never reached and only satisfies the
         // compiler; this lets a checked Exception leave invoke undeclared and reach the Rx stream
         // as its error.
         throw ExerciseSnapshotMapper.<RuntimeException>rethrow(new Exception("Exercise " + this.exerciseId + " does not exist"));
      }
   }

   @Override
   public Object invoke(Object o) {
      return invoke((DataSnapshot) o);
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
