/*
 * Tests whether a StateUpdate was triggered by a UserEvent message. The effects transformer
 * filters on it, so Idle and render updates never reach PersistActionMapper, which casts the event
 * to UserEvent.
 */
package app.journal.entry;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsUserEventPredicate extends Lambda implements Function1 {
    public static final IsUserEventPredicate INSTANCE = new IsUserEventPredicate();

    public IsUserEventPredicate() {
        super(1);
    }

    public final Boolean invoke(StateUpdate stateUpdate) {
        Intrinsics.g(stateUpdate, "it");
        return Boolean.valueOf(stateUpdate.getEvent() instanceof JournalScreenMessage.UserEvent);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((StateUpdate) obj);
    }
}
