/*
 * Turns a database snapshot into an OnboardingState by reading the value stored for
 * isAppIntroEnabled.
 */
package app.onboarding;

import com.google.firebase.database.DataSnapshot;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class OnboardingStateMapper extends Lambda implements Function1 {
   public static final OnboardingStateMapper INSTANCE = new OnboardingStateMapper();

   OnboardingStateMapper() {
      super(1);
   }

   public final OnboardingState invoke(DataSnapshot snap) {
      Object value = snap.b("isAppIntroEnabled").g();
      Boolean storedValue;
      // Only a stored Boolean counts. A missing value or another type, such as the string "true"
      // or the number 1, leaves the flag false.
      if (value instanceof Boolean) {
         storedValue = (Boolean)value;
      } else {
         storedValue = null;
      }
      boolean appIntroEnabled;
      if (storedValue != null) {
         appIntroEnabled = storedValue;
      } else {
         appIntroEnabled = false;
      }

      return new OnboardingState(appIntroEnabled);
   }

   @Override
   public Object invoke(Object snap) {
      return invoke((DataSnapshot)snap);
   }
}
