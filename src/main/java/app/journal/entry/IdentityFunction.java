/*
 * Returns the StateUpdate it receives unchanged. The effects transformer maps the filtered
 * user-event updates through the shared INSTANCE, so each element passes on as it is.
 */
package app.journal.entry;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    public final StateUpdate invoke(StateUpdate stateUpdate) {
        Intrinsics.g(stateUpdate, "it");
        return stateUpdate;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((StateUpdate) obj);
    }
}
