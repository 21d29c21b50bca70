/*
 * Identity mapping that ThirdIntentEffect places between its filter and switchMap. It returns the
 * same update object unchanged through an app.store adapter.
 */
package app.settings;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PassThroughThirdEvent extends Lambda<StateUpdate> implements Function1<StateUpdate, StateUpdate> {

    public static final PassThroughThirdEvent INSTANCE = new PassThroughThirdEvent();

    public PassThroughThirdEvent() {
        super(1);
    }

    @Override public StateUpdate invoke(StateUpdate it) {
        return it;
    }


}
