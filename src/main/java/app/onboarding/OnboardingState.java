/*
 * Immutable holder of one flag, whether the app intro is enabled, with equality and hashing based
 * on that flag alone.
 */
package app.onboarding;

public final class OnboardingState {
   private final boolean appIntroEnabled;

   public OnboardingState(boolean appIntroEnabled) {
      super();
      this.appIntroEnabled = appIntroEnabled;
   }

   public final boolean getAppIntroEnabled() {
      return this.appIntroEnabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnboardingState)) {
         return false;
      } else {
         OnboardingState otherState = (OnboardingState)other;
         return this.appIntroEnabled == otherState.appIntroEnabled;
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so equal states always hash
      // alike.
      return Boolean.hashCode(this.appIntroEnabled);
   }

   @Override
   public String toString() {
      return "OnboardingState(isAppIntroEnabled=" + this.appIntroEnabled + ")";
   }
}
