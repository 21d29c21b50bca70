/*
 * Predicate for LoggingEffect's filter. It is true only for AnswerSettingsCard events, the same
 * type that IsReviewAnswerEvent tests.
 */
package app.settings;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsChoiceEvent extends Lambda<Boolean> implements Function1<StateUpdate, Boolean> {

    public static final IsChoiceEvent INSTANCE = new IsChoiceEvent();

    public IsChoiceEvent() {
        super(1);
    }

    @Override
    public Boolean invoke(StateUpdate stateUpdate) {
        return stateUpdate.getEvent() instanceof SettingsAction.AnswerSettingsCard;
    }

}
