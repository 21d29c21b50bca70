/*
 * Deletes one journal entry of the current goal by id, then records a completion for that entry's
 * task with source GOAL. The goal and entries come from a screen-state snapshot given at
 * construction. When the entries are not loaded or no entry has the id, neither use case is called
 * and an empty stream is returned.
 */
package app.goal.tasks;

import app.goal4.TaskCompletionTracker;
import goal.Goal;
import app.goals2.GoalJournalEntry;
import app.goals3.GoalJournalEntryUseCase;
import goal.screen.GoalScreenState;
import java.util.Iterator;
import java.util.List;
import nz.p_2;

public final class GoalJournalEntryAction {
    private final String entryId;
    private final GoalScreenState currentState;
    private final GoalJournalEntryUseCase deleteJournalEntryUseCase;
    private final TaskCompletionTracker markActiveUseCase;

    public GoalJournalEntryAction(String entryId, GoalScreenState currentState, GoalJournalEntryUseCase deleteGoalJournalEntryUseCase, TaskCompletionTracker markGoalTaskAsActiveUseCase) {
        super();
        p_2.g(entryId, "entryId");
        p_2.g(currentState, "currentState");
        p_2.g(deleteGoalJournalEntryUseCase, "deleteGoalJournalEntryUseCase");
        p_2.g(markGoalTaskAsActiveUseCase, "markGoalTaskAsActiveUseCase");
        this.entryId = entryId;
        this.currentState = currentState;
        this.deleteJournalEntryUseCase = deleteGoalJournalEntryUseCase;
        this.markActiveUseCase = markGoalTaskAsActiveUseCase;
    }

    public rx.Observable execute() {

        final Goal goal = this.currentState.getLatestGoal();
        List journeyEntries = this.currentState.getLatestJourneyEntries();
        GoalJournalEntry targetEntry = null;
        if (journeyEntries != null) {
            Iterator iterator = journeyEntries.iterator();

            // Linear scan that stops at the first entry whose id equals entryId, so with duplicate
            // ids only the first is used.
            while(iterator.hasNext()) {
                GoalJournalEntry entry = (GoalJournalEntry)iterator.next();
                if (p_2.b(entry.getId(), this.entryId)) {
                    targetEntry = entry;
                    break;
                }
            }
        }

        rx.Observable result;

        if (targetEntry != null) {

            final GoalJournalEntry deleteEntry = targetEntry;
            final GoalJournalEntryUseCase deleteUseCase = this.deleteJournalEntryUseCase;
            // A matching entry is taken to imply a loaded goal; the goal's user and goal ids
            // address both calls.
            p_2.d(goal);
            rx.Completable deleteCompletable = deleteUseCase.fetchGoalEntry(goal.getUserId(),
                    goal.getId(), deleteEntry.getId());

            rx.Completable markActive = this.markActiveUseCase
                    .recordTaskCompletion(goal.getUserId(), goal.getId(), deleteEntry.getTaskId(), TaskCompletionTracker.TaskSource.GOAL);

            // andThen runs the task update only after the delete completes, and a delete error
            // ends the stream without it; on success the stream completes without items.
            result = deleteCompletable.andThen(markActive).toObservable();
            p_2.d(result);


        } else {
            result = rx.Observable.empty();
            p_2.d(result);
        }

        return result;
    }
}
