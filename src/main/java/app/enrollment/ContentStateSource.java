package app.enrollment;

import app.auth2.SessionKt;
import app.auth2.UserScope;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.c_2;
import com.torrono.app.content.enrollment.FirebaseUserContentState;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;

public final class ContentStateSource {
   private final Observable session;
   private final c_2 database;

   /**
    * Reads content-enrollment/user-states/{userId} for the user id supplied by the session scope.
    */
   public final Observable observeContent() {
      return SessionKt.withUser(this.session, (Function1<UserScope, Observable>) withUser -> {
         DatabaseReference reference = DatabaseExtensionsKt.getReference(this.database, "content-enrollment/user-states")
               .child(withUser.getUserId());
         return DatabaseExtensionsKt.observe(reference)
               .f0(snap -> {
                  // A missing node deserializes to null. It is replaced by a state with default
                  // courses, so the mapper always gets an object.
                  FirebaseUserContentState state =
                        (FirebaseUserContentState) ((DataSnapshot) snap).getValue(FirebaseUserContentState.class);
                  // Kotlin default-argument constructor: mask 1 leaves the courses at their default
                  return state == null ? new FirebaseUserContentState(null, 1, null) : state;
               })
               .f0(state -> new UserContentStateData(CourseStateMapper.toStateMap((FirebaseUserContentState) state)));
      });
   }

   public ContentStateSource(Observable session, c_2 database) {
      this.session = session;
      this.database = database;
   }
}
