/*
 * Predicate that passes only DisplayModel actions, so SettingsEventController's following cast
 * cannot fail before it extracts their SettingsModel. INSTANCE is the shared instance.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class SignOutEventPredicate extends Lambda implements Function1 {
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
