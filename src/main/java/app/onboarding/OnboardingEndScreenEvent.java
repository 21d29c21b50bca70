/*
 * Analytics event named onboarding_view_end_screen with no extra parameters.
 */
package app.onboarding;

import app.events.Event;

public final class OnboardingEndScreenEvent extends Event {
   public OnboardingEndScreenEvent() {
      super("onboarding_view_end_screen");
   }
}
