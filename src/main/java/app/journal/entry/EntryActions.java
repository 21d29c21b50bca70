/*
 * Decides which actions an entry screen offers. Create mode depends only on whether the input has
 * content. Edit mode compares the input with the entry's initial values. The public methods
 * delegate to private builders, which pass SAVE and DELETE, or DELETE alone, to w0_2.
 */
package app.journal.entry;

import az.w0_2;

import journal3.EntryAction;

import java.util.Set;

import app.util.BooleanKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class EntryActions {
    public static final Set createActions(JournalEntryScreenInputData data) {
        return createActionSet(data);
    }

    public static final Set editActions(JournalEntryScreenInputData data, InitialData initialData) {
        return editActionSet(data, initialData);
    }

    private static final Set createActionSet(JournalEntryScreenInputData data) {
        return hasContent(data) ? w0_2.d(EntryAction.SAVE) : w0_2.e();
    }

    private static final Set editActionSet(JournalEntryScreenInputData data, InitialData initialData) {
        return hasChanges(data, initialData)
            ? w0_2.j(new EntryAction[]{EntryAction.SAVE, EntryAction.DELETE})
            : w0_2.d(EntryAction.DELETE);
    }

    /**
     * Any one difference counts: notes differ, the logged time differs (both null-aware
     * comparisons), or an image action is present. Example: same notes, same time and a null image
     * action gives false.
     */
    private static final boolean hasChanges(JournalEntryScreenInputData data, InitialData initialData) {
        return BooleanKt.anyTrue(
            !Intrinsics.areEqual(data.getNotes(), initialData.getNotes()),
            !Intrinsics.areEqual(data.getLoggedAt(), initialData.getLoggedAt()),
            data.getImageAction() != null
        );
    }

    private static final boolean hasContent(JournalEntryScreenInputData data) {
        String it = data.getNotes();
        // && binds tighter than ||, so null notes fall through to the image check, and an image
        // action alone is enough.
        return it != null && !f20.l_2.u(it) || data.getImageAction() != null;
    }
}
