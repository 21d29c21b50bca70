/*
 * Predicate for SixthIntentEffect's filter. The event is fetched, but its value is never compared
 * against any type before the result is returned.
 */
package app.settings;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsSixthIntent extends Lambda<Boolean> implements Function1<StateUpdate, Boolean> {

    public static final IsSixthIntent INSTANCE = new IsSixthIntent();

    public IsSixthIntent() {
        super(1);
    }

    @Override
    public Boolean invoke(StateUpdate stateUpdate) {
        stateUpdate.getEvent();
        // Always false, so this effect never emits.
        return false;
    }

}
