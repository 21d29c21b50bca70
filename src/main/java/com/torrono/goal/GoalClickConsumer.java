/*
 * Stateless one-argument Kotlin lambda shared through INSTANCE. It accepts a GoalData and only
 * passes it to p_2.g. invoke casts its argument to GoalData, so other types throw
 * ClassCastException, and it returns Unit.INSTANCE.
 */
package com.torrono.goal;

import app.goal2.GoalData;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class GoalClickConsumer extends Lambda implements Function1 {
   public static final GoalClickConsumer INSTANCE = new GoalClickConsumer();

   public final void consumeGoalClick(GoalData goal) {
      p_2.g(goal, "it");
   }

   @Override
   public Object invoke(Object o) {
      consumeGoalClick((GoalData)o);
      return Unit.INSTANCE;
   }

   GoalClickConsumer() {
      super(1);
   }
}
