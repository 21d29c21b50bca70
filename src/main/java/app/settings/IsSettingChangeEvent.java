package app.settings;

import app.store.StateUpdate;
import mz.l_2;
import nz.r_2;

public final class IsSettingChangeEvent extends r_2 implements l_2<StateUpdate, Boolean> {

    public static final IsSettingChangeEvent INSTANCE = new IsSettingChangeEvent();

    public IsSettingChangeEvent() {
        super(1);
    }

    @Override
    public Boolean invoke(StateUpdate stateUpdate) {
        // True only for DisplayModel events, which ExtractSettingReducer then casts without
        // checking.
        return stateUpdate.getEventValue() instanceof Intent.DisplayModel;
    }

}
