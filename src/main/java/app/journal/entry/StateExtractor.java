/*
 * Unwraps the JournalEntryScreenState carried by a RenderScreenState message.
 * createViewStateStream maps the filtered render messages through the shared INSTANCE, so the view
 * receives plain screen states.
 */
package app.journal.entry;

import journal3.JournalEntryScreenState;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateExtractor extends Lambda implements Function1 {
    public static final StateExtractor INSTANCE = new StateExtractor();

    StateExtractor() {
        super(1);
    }

    public final JournalEntryScreenState invoke(JournalScreenMessage.RenderScreenState renderScreenState) {
        Intrinsics.g(renderScreenState, "it");
        return renderScreenState.getState();
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((JournalScreenMessage.RenderScreenState) obj);
    }
}
