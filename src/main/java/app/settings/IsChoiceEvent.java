package app.settings;

import app.store.StateUpdate;
import mz.l_2;
import nz.r_2;

public final class IsChoiceEvent extends r_2 implements l_2<StateUpdate, Boolean> {

    public static final IsChoiceEvent INSTANCE = new IsChoiceEvent();

    public IsChoiceEvent() {
        super(1);
    }

    @Override
    public Boolean invoke(StateUpdate stateUpdate) {
        // True only for AnswerSettingsCard events. LogChoiceConsumer relies on this before its
        // unchecked cast.
        return stateUpdate.getEventValue() instanceof Intent.AnswerSettingsCard;
    }

}
