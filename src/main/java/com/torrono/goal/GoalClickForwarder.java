/*
 * One-argument callback that casts its argument to GoalData and passes it to p_2.g. It then hands
 * the goal to the goal-click handler of the GoalsTabView it holds and returns x_2.a.
 */
package com.torrono.goal;

import app.goal2.GoalData;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import zy.x_2;

final class GoalClickForwarder extends r_2 implements l_2 {
   final GoalsTabView view;

   public final void onGoalClick(GoalData goal) {
      p_2.g(goal, "it");
      this.view.getOnGoalClick().invoke(goal);
   }

   @Override
   public Object invoke(Object o) {
      onGoalClick((GoalData)o);
      return x_2.a;
   }

   GoalClickForwarder(GoalsTabView view) {
      super(1);
      this.view = view;
   }
}
