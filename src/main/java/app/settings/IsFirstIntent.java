package app.settings;

import app.store.StateUpdate;
import mz.l_2;
import nz.r_2;

public final class IsFirstIntent extends r_2 implements l_2<StateUpdate, Boolean> {

    public static final IsFirstIntent INSTANCE = new IsFirstIntent();

    public IsFirstIntent() {
        super(1);
    }

    @Override
    public Boolean invoke(StateUpdate stateUpdate) {
        // True only for DisplaySettingsCardTitle events. Every other event type gives false.
        return stateUpdate.getEventValue() instanceof Intent.DisplaySettingsCardTitle;
    }

}
