/*
 * Streams the signed-in user's course enrollment state from the Firebase Realtime Database. For
 * each user scope the session yields, it listens at content-enrollment/user-states/<userId>. Each
 * snapshot is decoded into a FirebaseUserContentState. CourseStateMapper then turns it into a
 * UserContentStateData keyed by ContentRef.
 */
package app.enrollment;

import app.auth2.SessionKt;
import app.auth2.UserScope;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.content.enrollment.FirebaseUserContentState;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;

public final class ContentStateSource {
   private final Observable session;
   private final FirebaseDatabase database;

   public final Observable observeContent() {
      return SessionKt.withUser(this.session, (Function1<UserScope, Observable>) withUser -> {
         DatabaseReference reference = DatabaseExtensionsKt.getReference2(this.database, "content-enrollment/user-states")
               .child(withUser.getUserId());
         return DatabaseExtensionsKt.observe(reference)
               .map(snap -> {
                  FirebaseUserContentState state =
                        (FirebaseUserContentState) ((DataSnapshot) snap).getValue(FirebaseUserContentState.class);
                  // A node with no data decodes to null, and replacing it with an empty state
                  // keeps the next mapping step from ever receiving null.
                  return state == null ? new FirebaseUserContentState() : state;
               })
               .map(state -> new UserContentStateData(CourseStateMapper.toStateMap((FirebaseUserContentState) state)));
      });
   }

   public ContentStateSource(Observable session, FirebaseDatabase database) {
      this.session = session;
      this.database = database;
   }
}
