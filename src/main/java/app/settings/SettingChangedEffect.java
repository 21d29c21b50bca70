package app.settings;

import app.common.ResultUtilsKt;
import app.events.EventListener;
import app.store.FunctionAdapter13;
import app.store.PredicateAdapter14;
import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r4.Resource;
import io.reactivex.Observable;

final class SettingChangedEffect extends Lambda<Observable> implements Function1<Observable, Observable> {

    final EventListener eventLogger;

    SettingChangedEffect(EventListener eventLogger) {
        super(1);
        this.eventLogger = eventLogger;
    }

    /**
     * Logs a ReviewPromptViewedEvent for the card carried by DisplayModel events. The accumulator
     * starts from ResultUtilsKt.emptyResult(), and each step replaces it with the latest card, ignoring
     * the previous value.
     */
    @Override
    public Observable invoke(Observable upstream) {
        LogSettingChangeEffect logChange = new LogSettingChangeEffect(eventLogger);
        // Only react when the shown settings card changes.
        return upstream.filter(new PredicateAdapter14(IsSettingChangeEvent.INSTANCE))
                .map(new FunctionAdapter13(PassThroughSettingEvent.INSTANCE))
                .scan(ResultUtilsKt.emptyResult(), (card, update) -> ExtractSettingReducer.INSTANCE.invoke((Resource) card, (StateUpdate) update))
                .distinctUntilChanged()
                .switchMap(card -> logChange.invoke((Resource) card));
    }

}
