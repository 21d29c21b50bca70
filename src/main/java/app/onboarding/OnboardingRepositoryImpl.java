package app.onboarding;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import mz.l_2;

import ux.q_2;

public final class OnboardingRepositoryImpl implements OnboardingRepository {
   private final FirebaseDatabase database;

   public OnboardingRepositoryImpl(FirebaseDatabase database) {
      super();
      this.database = database;
   }

   private static final OnboardingState applyStateMapper(l_2 mapper, Object snapshot) {
      return (OnboardingState)mapper.invoke(snapshot);
   }

   /**
    * Reads and writes share this path, so the flag lives at
    * /user-appstate/<uid>/onboarding/isAppIntroEnabled.
    */
   private final String buildPath(String uid) {
      return "/user-appstate/" + uid + "/onboarding";
   }

   @Override
   public q_2 observeState(String uid) {
      Query query = DatabaseExtensionsKt.reference(this.database, this.buildPath(uid));
      query.f(true);
      q_2 snapshots = DatabaseExtensionsKt.observe(query);
      l_2 mapper = OnboardingStateMapper.INSTANCE;
      // OnboardingStateMapper turns each snapshot into an OnboardingState, and a missing or
      // non-boolean flag becomes false.
      q_2 states = snapshots.f0(snapshot -> applyStateMapper(mapper, snapshot));
      return states;
   }

   @Override
   public void setAppIntroEnabled(String uid, boolean enabled) {
      DatabaseReference reference = DatabaseExtensionsKt.reference(this.database, this.buildPath(uid));
      reference.f(true);
      // Writes only the isAppIntroEnabled child, the same key the mapper reads; renaming one
      // without the other breaks the round trip.
      reference.m("isAppIntroEnabled").v(enabled);
   }
}
