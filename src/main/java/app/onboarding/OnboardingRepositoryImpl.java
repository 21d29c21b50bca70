/*
 * Keeps a user's onboarding state in Firebase Realtime Database at one path per user. observeState
 * turns each snapshot at that path into an OnboardingState through OnboardingStateMapper.
 * setAppIntroEnabled writes the flag under the child key isAppIntroEnabled, the same key the
 * mapper reads.
 */
package app.onboarding;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;

public final class OnboardingRepositoryImpl implements OnboardingRepository {
   private final FirebaseDatabase database;

   public OnboardingRepositoryImpl(FirebaseDatabase database) {
      super();
      this.database = database;
   }

   private static final OnboardingState applyStateMapper(Function1 mapper, Object snapshot) {
      return (OnboardingState)mapper.invoke(snapshot);
   }

   private final String buildPath(String uid) {
      // For uid abc the path is /user-appstate/abc/onboarding. Reads and writes both use it, so
      // changing it moves both.
      return "/user-appstate/" + uid + "/onboarding";
   }

   @Override
   public Observable observeState(String uid) {
      Query query = DatabaseExtensionsKt.getReference2(this.database, this.buildPath(uid));
      query.f(true);
      Observable snapshots = DatabaseExtensionsKt.observe(query);
      Function1 mapper = OnboardingStateMapper.INSTANCE;
      Observable states = snapshots.map(snapshot -> applyStateMapper(mapper, snapshot));
      return states;
   }

   @Override
   public void setAppIntroEnabled(String uid, boolean enabled) {
      DatabaseReference reference = DatabaseExtensionsKt.getReference2(this.database, this.buildPath(uid));
      reference.f(true);
      reference.m("isAppIntroEnabled").v(enabled);
   }
}
