/*
 * Predicate for SignOutEffect's filter. It is true only for SignOutClicked events, the trigger
 * that starts the sign-out task.
 */
package app.settings;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsSignOutIntent extends Lambda<Boolean> implements Function1<StateUpdate, Boolean> {

    public static final IsSignOutIntent INSTANCE = new IsSignOutIntent();

    public IsSignOutIntent() {
        super(1);
    }

    @Override
    public Boolean invoke(StateUpdate stateUpdate) {
        return stateUpdate.getEvent() instanceof SettingsAction.SignOutClicked;
    }

}
