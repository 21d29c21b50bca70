/*
 * Identity mapping that SecondIntentEffect places between its filter and switchMap. It returns the
 * same update object unchanged through an app.store adapter.
 */
package app.settings;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PassThroughSecondEvent extends Lambda<StateUpdate> implements Function1<StateUpdate, StateUpdate> {

    public static final PassThroughSecondEvent INSTANCE = new PassThroughSecondEvent();

    public PassThroughSecondEvent() {
        super(1);
    }

    @Override public StateUpdate invoke(StateUpdate it) {
        return it;
    }


}
