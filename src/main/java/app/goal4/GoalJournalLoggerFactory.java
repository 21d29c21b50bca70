package app.goal4;

import app.goal.remote.DayPlanApi;
import app.events.EventListener;
import javax.inject.Provider;

/**
 * Provider that builds a new GoalJournalLogger on every get(). The journal repository comes from
 * the first provider and the event listener from the second. Swapping them fails with a
 * ClassCastException.
 */
public final class GoalJournalLoggerFactory implements a_2 {
   private final a_2 firstProvider;
   private final a_2 secondProvider;

   public GoalJournalLoggerFactory(a_2 firstProvider, a_2 secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static GoalJournalLoggerFactory create(a_2 firstProvider, a_2 secondProvider) {
      return new GoalJournalLoggerFactory(firstProvider, secondProvider);
   }

   public static GoalJournalLogger newInstance(DayPlanApi goalJournalRepository, EventListener eventLogger) {
      return new GoalJournalLogger(goalJournalRepository, eventLogger);
   }

   @Override
   public GoalJournalLogger get() {
      return newInstance((DayPlanApi)this.firstProvider.get(), (EventListener)this.secondProvider.get());
   }
}
