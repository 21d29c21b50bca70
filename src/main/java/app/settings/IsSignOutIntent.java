package app.settings;

import app.store.StateUpdate;
import mz.l_2;
import nz.r_2;

public final class IsSignOutIntent extends r_2 implements l_2<StateUpdate, Boolean> {

    public static final IsSignOutIntent INSTANCE = new IsSignOutIntent();

    public IsSignOutIntent() {
        super(1);
    }

    @Override
    public Boolean invoke(StateUpdate stateUpdate) {
        // True only for SignOutIntent events. Every other event type gives false here.
        return stateUpdate.getEventValue() instanceof Intent.SignOutIntent;
    }

}
