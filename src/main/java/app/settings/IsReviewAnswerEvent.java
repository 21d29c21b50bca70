/*
 * Predicate for InAppReviewEffect's filter. It is true only for AnswerSettingsCard events, which
 * makes the casts in ReviewAnswerHandler hold.
 */
package app.settings;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsReviewAnswerEvent extends Lambda<Boolean> implements Function1<StateUpdate, Boolean> {

    public static final IsReviewAnswerEvent INSTANCE = new IsReviewAnswerEvent();

    public IsReviewAnswerEvent() {
        super(1);
    }

    @Override
    public Boolean invoke(StateUpdate stateUpdate) {
        return stateUpdate.getEvent() instanceof SettingsAction.AnswerSettingsCard;
    }

}
