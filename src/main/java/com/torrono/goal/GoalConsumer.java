package com.torrono.goal;

import app.goal2.GoalData;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import zy.x_2;

/**
 * Shared instance that does nothing with the goal beyond passing it to p_2.g.
 */
final class GoalConsumer extends r_2 implements l_2 {
   public static final GoalConsumer INSTANCE = new GoalConsumer();

   public final void consumeGoal(GoalData goal) {
      p_2.g(goal, "it");
   }

   @Override
   public Object invoke(Object o) {
      consumeGoal((GoalData)o);
      return x_2.a;
   }

   GoalConsumer() {
      super(1);
   }
}
