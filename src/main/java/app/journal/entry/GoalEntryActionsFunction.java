/*
 * Function1 that returns the edit-mode action set for each input snapshot from the goal entry
 * screen, comparing it with the InitialData captured when the entry was loaded.
 */
package app.journal.entry;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoalEntryActionsFunction extends Lambda implements Function1 {
    final InitialData initialData;

    GoalEntryActionsFunction(InitialData initialData) {
        super(1);
        this.initialData = initialData;
    }

    public final Set actionsFor(JournalEntryScreenInputData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return EntryActions.editActions(it, initialData);
    }

    @Override
    public Object invoke(Object value) {
        return actionsFor((JournalEntryScreenInputData) value);
    }
}
