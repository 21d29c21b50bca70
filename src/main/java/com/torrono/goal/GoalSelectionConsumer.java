/*
 * Stateless one-argument Kotlin lambda reached through INSTANCE. invoke casts its argument to
 * GoalData, so a wrong type throws ClassCastException. It passes the goal to p_2.g and returns
 * Unit.INSTANCE.
 */
package com.torrono.goal;

import app.goal2.GoalData;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class GoalSelectionConsumer extends Lambda implements Function1 {
   public static final GoalSelectionConsumer INSTANCE = new GoalSelectionConsumer();

   public final void consumeGoalSelection(GoalData goal) {
      p_2.g(goal, "it");
   }

   @Override
   public Object invoke(Object o) {
      consumeGoalSelection((GoalData)o);
      return Unit.INSTANCE;
   }

   GoalSelectionConsumer() {
      super(1);
   }
}
