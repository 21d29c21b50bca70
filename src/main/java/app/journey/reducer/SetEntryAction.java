/*
 * Reducer that records a journal entry as the state's latest created entry, copying every other
 * field, including the view model, which is not rebuilt here.
 */
package app.journey.reducer;

import app.goals2.GoalJournalEntry;
import app.middleware.Action;

import goal.screen.GoalScreenState;

import nz.p_2;

public final class SetEntryAction implements Action {
   private final GoalJournalEntry entry;

   public SetEntryAction(GoalJournalEntry entry) {
      p_2.g(entry, "entry");
      this.entry = entry;
   }

   @Override
   public Object process(Object o) {
      return this.setEntry((GoalScreenState)o);
   }

   public GoalScreenState setEntry(GoalScreenState oldState) {
      p_2.g(oldState, "oldState");
      // The entry fills the fifth slot, latestJourneyEntryCreated; the rest comes from oldState
      // unchanged.
      return oldState.copy(oldState.getGoalId(), oldState.getOwnerId(), oldState.getLatestGoal(), oldState.getLatestJourneyEntries(), this.entry, oldState.getPendingTaskOrder(), oldState.getModel(), oldState.isAddStepTooltipVisible(), oldState.isTapStepTooltipVisible(), oldState.isNotesVisible());
   }
}
