/*
 * Function object that adapts JournalEntryFlowKt.reduce to the two-argument form, state first and
 * then message, that createViewStateStream passes to StoreKt.reduceEvents. The shared INSTANCE
 * holds no fields, so one object serves every stream.
 */
package app.journal.entry;

import kotlin.jvm.functions.Function2;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReduceFunction extends Lambda implements Function2 {
    public static final ReduceFunction INSTANCE = new ReduceFunction();

    ReduceFunction() {
        super(2);
    }

    public final JournalEntryScreenInternalState invoke(JournalEntryScreenInternalState journalEntryScreenInternalState, JournalScreenMessage journalScreenMessage) {
        Intrinsics.g(journalEntryScreenInternalState, "state");
        Intrinsics.g(journalScreenMessage, "event");
        return JournalEntryFlowKt.reduce(journalEntryScreenInternalState, journalScreenMessage);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return invoke((JournalEntryScreenInternalState) obj, (JournalScreenMessage) obj1);
    }
}
