/*
 * Extracts the SettingsModel from a DisplayModel action. SettingsEventController applies it only
 * after filtering with SignOutEventPredicate, so the cast in invoke never sees other actions.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class SignOutEventMapper extends Lambda implements Function1 {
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
