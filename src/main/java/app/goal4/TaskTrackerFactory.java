/*
 * A Provider that assembles a new GoalTaskWriter per get call from five providers, read in order:
 * a c_2 value, a GetGoalStreamUseCase, a TaskDetailsTracker, a TaskCompletionTracker and an
 * EventListener. The static create and newInstance methods build the factory or the writer
 * directly.
 */
package app.goal4;

import app.events.EventListener;
import app.goal.complete.GetGoalStreamUseCase;
import com.google.firebase.database.c_2;
import javax.inject.Provider;

public final class TaskTrackerFactory implements Provider {
   private final Provider firstProvider;
   private final Provider secondProvider;
   private final Provider thirdProvider;
   private final Provider fourthProvider;
   private final Provider fifthProvider;

   public TaskTrackerFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
   }

   public static TaskTrackerFactory create(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
      return new TaskTrackerFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
   }

   public static GoalTaskWriter newInstance(c_2 database, GetGoalStreamUseCase goalStreamUseCase, TaskDetailsTracker taskDetailsTracker, TaskCompletionTracker taskCompletionTracker, EventListener eventLogger) {
      return new GoalTaskWriter(database, goalStreamUseCase, taskDetailsTracker, taskCompletionTracker, eventLogger);
   }

   @Override
   public GoalTaskWriter get() {
      // These casts tie each provider slot to one type. Providers passed in the wrong order
      // compile but throw ClassCastException on the first get, and each call asks all five
      // providers again.
      return newInstance((c_2)this.firstProvider.get(), (GetGoalStreamUseCase)this.secondProvider.get(), (TaskDetailsTracker)this.thirdProvider.get(), (TaskCompletionTracker)this.fourthProvider.get(), (EventListener)this.fifthProvider.get());
   }
}
