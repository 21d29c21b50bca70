/*
 * Turns a settings-card Resource into a logging stream. For SettingsCardState, the stream fires
 * ReviewPromptViewedEvent at the SETTINGS location when subscribed; for any other card, nothing is
 * logged.
 */
package app.settings;

import app.events.EventListener;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r4.Resource;
import reviewprompt.ReviewPromptLocation;
import reviewprompt.ReviewPromptViewedEvent;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

final class LogSettingChangeEffect extends Lambda<ObservableSource> implements Function1<Resource, ObservableSource> {

    final EventListener eventLogger;

    LogSettingChangeEffect(EventListener eventLogger) {
        super(1);
        this.eventLogger = eventLogger;
    }

    private final void logEvent(EventListener eventLogger) {
        eventLogger.onEvent( new ReviewPromptViewedEvent(ReviewPromptLocation.SETTINGS) );
    }

    /**
     * Only a Default card leads to a ReviewPromptViewedEvent at the SETTINGS location. Every other
     * card returns Observable.empty().
     */
    @Override
    public ObservableSource invoke(Resource it) {
        // Only the Resource's data is compared. A null data value or any other card compares
        // unequal and takes the empty branch.
        if (Objects.equals((SettingsCardType) it.getData(), SettingsCardType.SettingsCardState.INSTANCE)) {
            // fromAction runs logEvent only when the stream is subscribed, once per subscription.
            // The resulting stream completes without emitting any item.
            return Completable.fromAction(()-> logEvent(eventLogger)).toObservable();
        } else {
            return Observable.empty();
        }
    }

}
