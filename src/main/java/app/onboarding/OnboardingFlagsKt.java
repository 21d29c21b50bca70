package app.onboarding;

import app.remoteconfig.RemoteConfigStore;

public abstract class OnboardingFlagsKt {
   public static final boolean isOnboardingFocusEnabled(RemoteConfigStore remoteConfigs) {
      // hasKey reads the flag as a boolean (RemoteConfigManager), so a value of false turns the feature off.
      return remoteConfigs.hasKey("onboarding_focus_enabled");
   }
}
