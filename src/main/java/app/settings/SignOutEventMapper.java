package app.settings;

import mz.l_2;

import nz.p_2;
import nz.r_2;

/**
 * Unwraps the SettingsModel carried by a DisplayModel. Input must already be filtered, or the cast
 * in invoke fails.
 */
final class SignOutEventMapper extends r_2 implements l_2 {
    public static final SignOutEventMapper INSTANCE = new SignOutEventMapper();

    SignOutEventMapper() {
        super(1);
    }

    public final SettingsModel toModel(SettingsAction.DisplayModel it) {
        p_2.g(it, "it");
        return it.getModel();
    }

    @Override
    public Object invoke(Object o) {
        return toModel((SettingsAction.DisplayModel) o);
    }
}
