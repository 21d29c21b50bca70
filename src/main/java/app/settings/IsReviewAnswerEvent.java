package app.settings;

import app.store.StateUpdate;
import mz.l_2;
import nz.r_2;

public final class IsReviewAnswerEvent extends r_2 implements l_2<StateUpdate, Boolean> {

    public static final IsReviewAnswerEvent INSTANCE = new IsReviewAnswerEvent();

    public IsReviewAnswerEvent() {
        super(1);
    }

    @Override
    public Boolean invoke(StateUpdate stateUpdate) {
        // Same check as IsChoiceEvent. ReviewAnswerHandler casts to AnswerSettingsCard relying on
        // it.
        return stateUpdate.getEventValue() instanceof Intent.AnswerSettingsCard;
    }

}
