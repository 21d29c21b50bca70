/*
 * Predicate for FirstIntentEffect's filter. It is true only when the event is
 * DisplaySettingsCardTitle, so no other update reaches the navigation step.
 */
package app.settings;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsFirstIntent extends Lambda<Boolean> implements Function1<StateUpdate, Boolean> {

    public static final IsFirstIntent INSTANCE = new IsFirstIntent();

    public IsFirstIntent() {
        super(1);
    }

    @Override
    public Boolean invoke(StateUpdate stateUpdate) {
        return stateUpdate.getEvent() instanceof SettingsAction.DisplaySettingsCardTitle;
    }

}
