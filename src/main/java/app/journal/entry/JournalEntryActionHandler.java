/*
 * Turns an action chosen on the plain journal entry screen into presenter work. SAVE updates the
 * loaded entry with the current input, and DELETE removes it by entry id.
 * JournalEntryPresenter2.observeEntry creates one handler per loaded entry, and it is called
 * through Function2.
 */
package app.journal.entry;

import journal2.JournalEntry;

import journal3.EntryAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JournalEntryActionHandler extends Lambda implements Function2 {
    final JournalEntryPresenter2 presenter;
    final JournalEntry entry;
    final String entryId;

    JournalEntryActionHandler(
            JournalEntryPresenter2 presenter,
            JournalEntry entry,
            String entryId
    ) {
        super(2);
        this.presenter = presenter;
        this.entry = entry;
        this.entryId = entryId;
    }

    public final io.reactivex.Completable handle(EntryAction action, JournalEntryScreenInputData data) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(data, "data");

        // A null action or null data fails the parameter checks before the switch. A null
        // Completable from the presenter throws through checkNotNullExpressionValue.
        io.reactivex.Completable result;
        switch (action) {
            case SAVE:
                result = JournalEntryPresenter2.accessUpdateEntry(presenter, entry, data);
                Intrinsics.checkNotNullExpressionValue(result, "access$updateEntry(...)");
                break;
            case DELETE:
                result = JournalEntryPresenter2.accessDeleteEntry(presenter, entryId);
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
        // Unchecked casts: arguments of any other type throw ClassCastException.
        return this.handle((EntryAction) action, (JournalEntryScreenInputData) data);
    }
}
