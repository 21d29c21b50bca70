/*
 * Accumulator step for the scan in SettingChangedEffect. It discards the previous Resource and
 * wraps the card from the latest DisplayModel event with ResultUtilsKt.loading.
 */
package app.settings;

import app.common.ResultUtilsKt;
import app.store.StateUpdate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import r4.Resource;

final class ExtractSettingReducer extends Lambda<Resource> implements Function2<Resource, StateUpdate, Resource> {

    public static final ExtractSettingReducer INSTANCE = new ExtractSettingReducer();

    ExtractSettingReducer() {
        super(2);
    }

    @Override
    public Resource invoke(Resource resource,
                      StateUpdate update) {
        // The cast throws ClassCastException for any other event type. Callers must therefore
        // filter for DisplayModel before scanning.
        return ResultUtilsKt.loading(((SettingsAction.DisplayModel) update.getEvent()).getModel().getSettingsCard());
    }

}
