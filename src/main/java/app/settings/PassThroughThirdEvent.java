package app.settings;

import app.store.StateUpdate;
import mz.l_2;
import nz.r_2;

public final class PassThroughThirdEvent extends r_2 implements l_2<StateUpdate, StateUpdate> {

    public static final PassThroughThirdEvent INSTANCE = new PassThroughThirdEvent();

    public PassThroughThirdEvent() {
        super(1);
    }

    /**
     * Returns the same update unchanged. It only fills the mapping step of the chain.
     */
    @Override public StateUpdate invoke(StateUpdate it) {
        return it;
    }


}
