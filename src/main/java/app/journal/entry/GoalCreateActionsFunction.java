/*
 * Wraps EntryActions.createActions as a one-argument function object. GoalJournalEntryPresenter
 * hands the shared INSTANCE to the view-state stream, which calls it with the current input data
 * to get the set of actions the screen offers.
 */
package app.journal.entry;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import nz.Intrinsics;

final class GoalCreateActionsFunction extends FunctionReferenceImpl implements Function1 {
    public static final GoalCreateActionsFunction INSTANCE = new GoalCreateActionsFunction();

    GoalCreateActionsFunction() {
        super(1, EntryActions.class, "createActions", "createActions(Lcom/torrono/app/journal/presentation/state/JournalEntryScreenInputData;)Ljava/util/Set;", 1);
    }

    /**
     * This is the typed entry point. The Object overload below casts its argument and delegates
     * here, so any argument that is not JournalEntryScreenInputData fails with a
     * ClassCastException.
     */
    public final Set invoke(JournalEntryScreenInputData journalEntryScreenInputData) {
        Intrinsics.g(journalEntryScreenInputData, "p0");
        return EntryActions.createActions(journalEntryScreenInputData);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((JournalEntryScreenInputData) obj);
    }
}
