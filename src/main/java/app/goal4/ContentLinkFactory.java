package app.goal4;

import app.goal.complete.GetGoalStreamUseCase;
import app.goals3.GoalStreamProvider;
import app.goals3.SaveGoalJournalEntryUseCase;
import javax.inject.Provider;

/**
 * Provider that builds a new TaskCompletionHandler on every get(). The five providers must supply,
 * in this order, the goal stream use case, goal stream provider, journal logger, journal entry
 * saver and task details tracker.
 */
public final class ContentLinkFactory implements a_2 {
   private final a_2 firstProvider;
   private final a_2 secondProvider;
   private final a_2 thirdProvider;
   private final a_2 fourthProvider;
   private final a_2 fifthProvider;

   public ContentLinkFactory(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider, a_2 fourthProvider, a_2 fifthProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
   }

   public static ContentLinkFactory create(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider, a_2 fourthProvider, a_2 fifthProvider) {
      return new ContentLinkFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
   }

   public static TaskCompletionHandler newInstance(GetGoalStreamUseCase goalStreamUseCase, GoalStreamProvider goalStreamProvider, GoalJournalLogger goalJournalLogger, SaveGoalJournalEntryUseCase saveEntryUseCase, TaskDetailsTracker taskDetailsTracker) {
      return new TaskCompletionHandler(goalStreamUseCase, goalStreamProvider, goalJournalLogger, saveEntryUseCase, taskDetailsTracker);
   }

   @Override
   public TaskCompletionHandler get() {
      // Every provider is queried on each call. Whether instances are shared is up to those
      // providers.
      return newInstance((GetGoalStreamUseCase)this.firstProvider.get(), (GoalStreamProvider)this.secondProvider.get(), (GoalJournalLogger)this.thirdProvider.get(), (SaveGoalJournalEntryUseCase)this.fourthProvider.get(), (TaskDetailsTracker)this.fifthProvider.get());
   }
}
