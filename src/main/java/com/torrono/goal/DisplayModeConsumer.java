/*
 * Stateless single-argument callback shared through INSTANCE. It accepts a GoalDisplayMode and
 * only passes it to p_2.g. Because invoke casts its argument, anything else throws
 * ClassCastException.
 */
package com.torrono.goal;

import app.goal2.GoalDisplayMode;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import zy.x_2;

final class DisplayModeConsumer extends r_2 implements l_2 {
   public static final DisplayModeConsumer INSTANCE = new DisplayModeConsumer();

   public final void consumeDisplayMode(GoalDisplayMode displayMode) {
      p_2.g(displayMode, "it");
   }

   @Override
   public Object invoke(Object o) {
      consumeDisplayMode((GoalDisplayMode)o);
      return x_2.a;
   }

   DisplayModeConsumer() {
      super(1);
   }
}
