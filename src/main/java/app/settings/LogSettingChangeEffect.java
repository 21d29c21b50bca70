package app.settings;

import app.events.EventListener;
import java.util.Objects;
import mz.l_2;
import nz.r_2;
import r4.a_2;
import reviewprompt.ReviewPromptLocation;
import reviewprompt.ReviewPromptViewedEvent;
import ux.b_2;
import ux.q_2;
import ux.t_2;

final class LogSettingChangeEffect extends r_2 implements l_2<a_2, t_2> {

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
     * card returns q_2.L().
     */
    @Override
    public t_2 invoke(a_2 it) {
        // A null card value compares unequal to Default under Objects.equals, so it is not logged.
        if (Objects.equals((SettingsCardType) it.e(), SettingsCardType.Default.INSTANCE)) {
            return b_2.r(()-> logEvent(eventLogger)).H();
        } else {
            return q_2.L();
        }
    }

}
