/*
 * Turns an action chosen on the goal journal entry screen into presenter work. SAVE updates the
 * loaded entry with the current input, and DELETE removes it by owner, goal and entry ids.
 * GoalJournalEntryPresenter2.observeEntry builds one handler per loaded entry, and it is called
 * through the two-argument Function2 interface.
 */
package app.journal.entry;

import app.goals2.GoalJournalEntry;

import journal3.EntryAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoalEntryActionHandler extends Lambda implements Function2 {
    final GoalJournalEntryPresenter2 presenter;
    final String ownerId;
    final GoalJournalEntry entry;
    final String goalId;
    final String entryId;

    GoalEntryActionHandler(
            GoalJournalEntryPresenter2 presenter,
            String ownerId,
            GoalJournalEntry entry,
            String goalId,
            String entryId
    ) {
        super(2);
        this.presenter = presenter;
        this.ownerId = ownerId;
        this.entry = entry;
        this.goalId = goalId;
        this.entryId = entryId;
    }

    public final io.reactivex.Completable handle(EntryAction action, JournalEntryScreenInputData data) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(data, "data");

        // The null checks above run first, so a null action throws before the switch is reached. A
        // null Completable from the presenter also throws, through checkNotNullExpressionValue.
        io.reactivex.Completable result;
        switch (action) {
            case SAVE:
                result = GoalJournalEntryPresenter2.accessUpdateEntry(presenter, ownerId, entry, data);
                Intrinsics.checkNotNullExpressionValue(result, "access$updateEntry(...)");
                break;
            case DELETE:
                result = GoalJournalEntryPresenter2.accessDeleteEntry(presenter, ownerId, goalId, entryId);
                Intrinsics.checkNotNullExpressionValue(result, "access$deleteEntry(...)");
                break;
            default:
                // Reached only by an EntryAction value other than SAVE or DELETE.
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    @Override
    public Object invoke(Object action, Object data) {
        // Unchecked casts: arguments of any other type throw ClassCastException before handle
        // runs.
        return this.handle((EntryAction) action, (JournalEntryScreenInputData) data);
    }
}
