package com.torrono.goal;

import app.goal2.GoalData;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import zy.x_2;

/**
 * Shared instance that does nothing with the selected goal beyond passing it to p_2.g.
 */
final class GoalSelectionConsumer extends r_2 implements l_2 {
   public static final GoalSelectionConsumer INSTANCE = new GoalSelectionConsumer();

   public final void consumeGoalSelection(GoalData goal) {
      p_2.g(goal, "it");
   }

   @Override
   public Object invoke(Object o) {
      consumeGoalSelection((GoalData)o);
      return x_2.a;
   }

   GoalSelectionConsumer() {
      super(1);
   }
}
