/*
 * Stateless Function1 lambda shared through INSTANCE. It casts its argument to GoalData, passes it
 * to p_2.g and returns Unit.INSTANCE, doing nothing else.
 */
package com.torrono.goal;

import app.goal2.GoalData;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class GoalConsumer extends Lambda implements Function1 {
   public static final GoalConsumer INSTANCE = new GoalConsumer();

   public final void consumeGoal(GoalData goal) {
      p_2.g(goal, "it");
   }

   @Override
   public Object invoke(Object o) {
      consumeGoal((GoalData)o);
      return Unit.INSTANCE;
   }

   GoalConsumer() {
      super(1);
   }
}
