/*
 * A Provider that builds a TaskCompletionHandler from five providers, read in constructor order:
 * goal stream use case, goal stream provider, GoalJournalLogger, journal-entry save use case and
 * TaskDetailsTracker. Each get call draws values from all five providers again and constructs a
 * new handler. The static create and newInstance methods build the factory or the handler
 * directly.
 */
package app.goal4;

import app.goal.complete.GetGoalStreamUseCase;
import app.goals3.GoalStreamProvider;
import app.goals3.SaveGoalJournalEntryUseCase;
import javax.inject.Provider;

public final class ContentLinkFactory implements Provider {
   private final Provider firstProvider;
   private final Provider secondProvider;
   private final Provider thirdProvider;
   private final Provider fourthProvider;
   private final Provider fifthProvider;

   public ContentLinkFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
   }

   public static ContentLinkFactory create(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
      return new ContentLinkFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
   }

   public static TaskCompletionHandler newInstance(GetGoalStreamUseCase goalStreamUseCase, GoalStreamProvider goalStreamProvider, GoalJournalLogger goalJournalLogger, SaveGoalJournalEntryUseCase saveEntryUseCase, TaskDetailsTracker taskDetailsTracker) {
      return new TaskCompletionHandler(goalStreamUseCase, goalStreamProvider, goalJournalLogger, saveEntryUseCase, taskDetailsTracker);
   }

   @Override
   public TaskCompletionHandler get() {
      // The casts tie each provider slot to one type. Passing the providers in the wrong order
      // still compiles but throws ClassCastException on the first get.
      return newInstance((GetGoalStreamUseCase)this.firstProvider.get(), (GoalStreamProvider)this.secondProvider.get(), (GoalJournalLogger)this.thirdProvider.get(), (SaveGoalJournalEntryUseCase)this.fourthProvider.get(), (TaskDetailsTracker)this.fifthProvider.get());
   }
}
