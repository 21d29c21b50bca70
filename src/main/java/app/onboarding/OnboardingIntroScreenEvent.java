/*
 * Analytics event named onboarding_view_intro_screen that carries the selected page index under
 * the key "index".
 */
package app.onboarding;

import app.events.Event;

import az.n0_2;

import java.util.Map;

import zy.s_2;

public final class OnboardingIntroScreenEvent extends Event {
   private final int index;

   public OnboardingIntroScreenEvent(int index) {
      super("onboarding_view_intro_screen");
      this.index = index;
   }

   @Override
   public Map getParams() {
      return n0_2.f(s_2.a("index", index));
   }
}
