package app.onboarding;

import app.remoteconfig.RemoteConfigStore;

public abstract class OnboardingFlagsKt {
   public static final boolean isOnboardingFocusEnabled(RemoteConfigStore remoteConfigs) {
      // Only the key's presence is checked here; any value stored under it is not read.
      return remoteConfigs.hasKey("onboarding_focus_enabled");
   }
}
