/*
 * Function reference to the UserEvent constructor. It wraps each raw JournalUserAction from the
 * view, so createViewStateStream can feed it to the reducer as a JournalScreenMessage. The shared
 * INSTANCE holds no fields, so one object serves every stream.
 */
package app.journal.entry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import nz.Intrinsics;

final class WrapUserEventFunction extends FunctionReferenceImpl implements Function1 {
    public static final WrapUserEventFunction INSTANCE = new WrapUserEventFunction();

    WrapUserEventFunction() {
        super(1, JournalScreenMessage.UserEvent.class, "<init>", "<init>(Lcom/torrono/app/journal/presentation/state/JournalEntryScreenUserEvent;)V", 0);
    }

    public final JournalScreenMessage.UserEvent invoke(JournalUserAction journalUserAction) {
        Intrinsics.g(journalUserAction, "p0");
        return new JournalScreenMessage.UserEvent(journalUserAction);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((JournalUserAction) obj);
    }
}
