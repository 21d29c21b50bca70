/*
 * Predicate for SecondIntentEffect's filter. It is true only when the event is
 * DeleteAccountClicked, so no other update reaches EmitSecondIntent.
 */
package app.settings;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsSecondIntent extends Lambda<Boolean> implements Function1<StateUpdate, Boolean> {

    public static final IsSecondIntent INSTANCE = new IsSecondIntent();

    public IsSecondIntent() {
        super(1);
    }

    @Override
    public Boolean invoke(StateUpdate stateUpdate) {
        return stateUpdate.getEvent() instanceof SettingsAction.DeleteAccountClicked;
    }

}
