/*
 * Effect transformer that logs the button chosen on the settings card. AnswerSettingsCard updates
 * pass an identity map, call LogChoiceConsumer in doOnNext, and are then switched to empty
 * streams, so the store gets no new events.
 */
package app.settings;

import app.events.EventListener;
import app.store.FunctionAdapter3;
import app.store.PredicateAdapter4;
import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

final class LoggingEffect extends Lambda<Observable> implements Function1<Observable, Observable> {

    final EventListener eventLogger;

    LoggingEffect(EventListener eventLogger) {
        super(1);
        this.eventLogger = eventLogger;
    }

    @Override
    public Observable invoke(Observable upstream) {
        // Built once per invoke and captured by the doOnNext lambda, so every update in this chain
        // logs through the same listener.
        LogChoiceConsumer logChoice = new LogChoiceConsumer(eventLogger);
        return upstream.filter(new PredicateAdapter4(IsChoiceEvent.INSTANCE))
                .map(new FunctionAdapter3(PassThroughChoiceEvent.INSTANCE))
                .doOnNext(update -> logChoice.invoke((StateUpdate) update))
                .switchMap(update -> EmptyResult.emptyResult.invoke((StateUpdate) update));
    }

}
