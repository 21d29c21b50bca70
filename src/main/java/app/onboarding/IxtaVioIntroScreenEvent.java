/*
 * Analytics event named onboarding_view_life_balance_intro_screen that carries the screen index,
 * handed to getParams under the key "index".
 */
package app.onboarding;

import app.events.Event;

import az.n0_2;

import java.util.Map;

import zy.s_2;

public final class IxtaVioIntroScreenEvent extends Event {
   private final int index;

   public IxtaVioIntroScreenEvent(int index) {
      super("onboarding_view_life_balance_intro_screen");
      this.index = index;
   }

   @Override
   public Map getParams() {
      return n0_2.f(s_2.a("index", index));
   }
}
