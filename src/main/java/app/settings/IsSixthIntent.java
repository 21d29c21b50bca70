package app.settings;

import app.store.StateUpdate;
import mz.l_2;
import nz.r_2;

public final class IsSixthIntent extends r_2 implements l_2<StateUpdate, Boolean> {

    public static final IsSixthIntent INSTANCE = new IsSixthIntent();

    public IsSixthIntent() {
        super(1);
    }

    @Override
    public Boolean invoke(StateUpdate stateUpdate) {
        // The event value is read and discarded, so no event type changes the answer.
        stateUpdate.getEventValue();
        // Always false, so this effect never emits.
        return false;
    }

}
