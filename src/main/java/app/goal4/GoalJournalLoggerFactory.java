/*
 * A Provider that makes a new GoalJournalLogger on every get call from a DayPlanApi provider and
 * an EventListener provider, in that order. The static create and newInstance methods build the
 * factory or the logger directly.
 */
package app.goal4;

import app.goal.remote.DayPlanApi;
import app.events.EventListener;
import javax.inject.Provider;

public final class GoalJournalLoggerFactory implements Provider {
   private final Provider firstProvider;
   private final Provider secondProvider;

   public GoalJournalLoggerFactory(Provider firstProvider, Provider secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static GoalJournalLoggerFactory create(Provider firstProvider, Provider secondProvider) {
      return new GoalJournalLoggerFactory(firstProvider, secondProvider);
   }

   public static GoalJournalLogger newInstance(DayPlanApi goalJournalRepository, EventListener eventLogger) {
      return new GoalJournalLogger(goalJournalRepository, eventLogger);
   }

   @Override
   public GoalJournalLogger get() {
      // Provider order matters: if the two are swapped, the casts throw ClassCastException on the
      // first get.
      return newInstance((DayPlanApi)this.firstProvider.get(), (EventListener)this.secondProvider.get());
   }
}
