package app.settings;

import app.common.ResultUtilsKt;
import app.store.StateUpdate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import r4.a_2;

final class ExtractSettingReducer extends Lambda<a_2> implements Function2<a_2, StateUpdate, a_2> {

    public static final ExtractSettingReducer INSTANCE = new ExtractSettingReducer();

    ExtractSettingReducer() {
        super(2);
    }

    /**
     * The previous resource is never read. The cast to DisplayModel assumes IsSettingChangeEvent
     * checked the event first.
     */
    @Override
    public a_2 invoke(a_2 resource,
                      StateUpdate update) {
        return ResultUtilsKt.loading(((SettingsAction.DisplayModel) update.component2()).getModel().getSettingsCard());
    }

}
