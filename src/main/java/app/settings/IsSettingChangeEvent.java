/*
 * Predicate for SettingChangedEffect's filter. It is true only for DisplayModel events, which
 * guarantees the cast in ExtractSettingReducer holds.
 */
package app.settings;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsSettingChangeEvent extends Lambda<Boolean> implements Function1<StateUpdate, Boolean> {

    public static final IsSettingChangeEvent INSTANCE = new IsSettingChangeEvent();

    public IsSettingChangeEvent() {
        super(1);
    }

    @Override
    public Boolean invoke(StateUpdate stateUpdate) {
        return stateUpdate.getEvent() instanceof SettingsAction.DisplayModel;
    }

}
