/*
 * Converts between a task's stored AlnoTec strategy and the AlnoTecState the screen shows, in both
 * directions. The public functions delegate to private helpers; reading a task also looks at its
 * dates, while writing a state looks only at the state. Because of that, a task without dates but
 * with a Continuous strategy reads as Off and writes back as Disabled, so a round trip can change
 * it.
 */
package com.torrono.goal.task.ui;

import goal.GoalTask;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScheduleMappingKt {
   public static final AlnoTecState toAlnoTecState(GoalTask task) {
      return taskToState(task);
   }

   public static final GoalTask.AlnoTecStrategy toAlnoTecStrategy(AlnoTecState state) {
      return stateToStrategy(state);
   }

   // A task with neither date set maps to None regardless of its strategy
   private static final AlnoTecState taskToState(GoalTask task) {
      return task.getStartDate() == null && task.getEndDate() == null ? AlnoTecState.Off.INSTANCE : strategyToState(task.getAlnoTecStrategy());
   }

   private static final AlnoTecState strategyToState(GoalTask.AlnoTecStrategy strategy) {
      AlnoTecState state;
      if(Intrinsics.areEqual(strategy, GoalTask.AlnoTecStrategy.Disabled.INSTANCE)) {
         state = AlnoTecState.Off.INSTANCE;
      } else if(strategy instanceof GoalTask.AlnoTecStrategy.Continuous) {
         state = AlnoTecState.Daily.INSTANCE;
      } else {
         // A null or unknown strategy reaches this branch and throws NoWhenBranchMatchedException.
         if(!(strategy instanceof GoalTask.AlnoTecStrategy.AtWeekDays)) {
            throw new NoWhenBranchMatchedException();
         }
         state = new AlnoTecState.Days(((GoalTask.AlnoTecStrategy.AtWeekDays)strategy).getDays());
      }
      return state;
   }

   private static final GoalTask.AlnoTecStrategy stateToStrategy(AlnoTecState state) {
      GoalTask.AlnoTecStrategy strategy;
      if(Intrinsics.areEqual(state, AlnoTecState.Off.INSTANCE)) {
         strategy = GoalTask.AlnoTecStrategy.Disabled.INSTANCE;
      } else if(Intrinsics.areEqual(state, AlnoTecState.Daily.INSTANCE)) {
         strategy = GoalTask.AlnoTecStrategy.Continuous.INSTANCE;
      } else {
         // A null or unrecognised state ends here with NoWhenBranchMatchedException.
         if(!(state instanceof AlnoTecState.Days)) {
            throw new NoWhenBranchMatchedException();
         }
         strategy = new GoalTask.AlnoTecStrategy.AtWeekDays(((AlnoTecState.Days)state).getDays());
      }
      return strategy;
   }
}
