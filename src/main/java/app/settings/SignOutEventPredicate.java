package app.settings;

import mz.l_2;

import nz.p_2;
import nz.r_2;

/**
 * Matches SettingsAction.DisplayModel; bindEvents relies on it before casting to DisplayModel.
 */
final class SignOutEventPredicate extends r_2 implements l_2 {
    public static final SignOutEventPredicate INSTANCE = new SignOutEventPredicate();

    SignOutEventPredicate() {
        super(1);
    }

    public final Boolean matches(SettingsAction it) {
        p_2.g(it, "it");
        return it instanceof SettingsAction.DisplayModel;
    }

    @Override
    public Object invoke(Object o) {
        return matches((SettingsAction) o);
    }
}
