/*
 * Side-effect consumer for answers on the settings card. When the answered card is
 * SettingsCardState, a YES logs ReviewPositiveButtonEvent and a NO logs ReviewNegativeButtonEvent,
 * both tagged with the SETTINGS location. It returns Unit so that LoggingEffect can call it from
 * doOnNext.
 */
package app.settings;

import app.events.EventListener;
import app.store.StateUpdate;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import reviewprompt.ReviewNegativeButtonEvent;
import reviewprompt.ReviewPositiveButtonEvent;
import reviewprompt.ReviewPromptLocation;
import kotlin.Unit;

final class LogChoiceConsumer extends Lambda<Unit> implements Function1<StateUpdate, Unit> {

    final EventListener eventLogger;

    LogChoiceConsumer(EventListener eventLogger) {
        super(1);
        this.eventLogger = eventLogger;
    }

    private final void logChoice(StateUpdate stateUpdate) {
        // The cast requires an AnswerSettingsCard event, which LoggingEffect's IsChoiceEvent
        // filter ensures. An answer for any other card logs nothing.
        if(Objects.equals(((SettingsAction.AnswerSettingsCard) stateUpdate.getEvent()).getCard(), SettingsCardType.SettingsCardState.INSTANCE)){
            // Switching on a null answer throws NullPointerException. Any value other than YES or
            // NO leaves the switch without logging.
            switch (((SettingsAction.AnswerSettingsCard) stateUpdate.getEvent()).getAnswer()){
                case YES: {
                    eventLogger.onEvent(new ReviewPositiveButtonEvent(ReviewPromptLocation.SETTINGS));
                }
                break;
                case NO: {
                    eventLogger.onEvent(new ReviewNegativeButtonEvent(ReviewPromptLocation.SETTINGS));
                }
                break;
            }
        }
    }

    @Override public Unit invoke(StateUpdate stateUpdate) {
        this.logChoice(stateUpdate);
        return Unit.INSTANCE;
    }

}
