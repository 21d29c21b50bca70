/*
 * Analytics event named onboarding_finish with no extra parameters.
 */
package app.onboarding;

import app.events.Event;

public final class OnboardingFinishedEvent extends Event {
   public OnboardingFinishedEvent() {
      super("onboarding_finish");
   }
}
