/*
 * Analytics event start_daily_torrono_section that carries the premium session id plus the section
 * being started.
 */
package app.session3;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StartDailyTorronoSectionEvent extends PremiumSessionAnalyticsEvent {
    private final SessionType section;

    public StartDailyTorronoSectionEvent(String premiumSessionId, SessionType section) {
        super("start_daily_torrono_section", premiumSessionId);
        Intrinsics.checkNotNullParameter(section, "section");
        this.section = section;
    }

    @Override // app.events.Event
    public Map getParams() {
        // MapsKt.plus returns a new map, and a section key already in the parent params is
        // replaced by this value.
        return MapsKt.plus(super.getParams(), TuplesKt.to("section", this.section.getValue()));
    }
}
