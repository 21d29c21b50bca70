package app.settings;

import app.events.EventListener;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r4.a_2;
import reviewprompt.ReviewPromptLocation;
import reviewprompt.ReviewPromptViewedEvent;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

final class LogSettingChangeEffect extends Lambda implements Function1<a_2, ObservableSource> {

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
    public ObservableSource invoke(a_2 it) {
        // A null card value compares unequal to Default under Objects.equals, so it is not logged.
        if (Objects.equals((SettingsCardType) it.e(), SettingsCardType.Default.INSTANCE)) {
            return Completable.fromAction(()-> logEvent(eventLogger)).H();
        } else {
            return Observable.empty();
        }
    }

}
