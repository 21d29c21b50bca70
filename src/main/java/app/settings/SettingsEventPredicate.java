/*
 * Predicate that SettingsEventController uses to keep only SettingsChangedEvent actions from the
 * published stream; any other SettingsAction yields false. INSTANCE is the shared instance.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class SettingsEventPredicate extends Lambda implements Function1 {
    public static final SettingsEventPredicate INSTANCE = new SettingsEventPredicate();

    SettingsEventPredicate() {
        super(1);
    }

    public final Boolean matches(SettingsAction it) {
        p_2.g(it, "it");
        return it instanceof SettingsAction.SettingsChangedEvent;
    }

    @Override
    public Object invoke(Object o) {
        return matches((SettingsAction) o);
    }
}
