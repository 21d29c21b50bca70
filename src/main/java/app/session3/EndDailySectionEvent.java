/*
 * Analytics event for finishing one daily section, sent under a fixed event name, with the string
 * argument passed on to the base event.
 */
package app.session3;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class EndDailySectionEvent extends PremiumSessionAnalyticsEvent {
    private final SessionType section;

    public EndDailySectionEvent(String str, SessionType sessionType) {
        super("end_daily_torrono_section", str);
        Intrinsics.checkNotNullParameter(sessionType, "section");
        this.section = sessionType;
    }

    @Override
    public Map<String, Object> getParams() {
        // MapsKt.plus returns a new map in which this section entry replaces any section key
        // already present in the base params.
        return MapsKt.plus(super.getParams(), TuplesKt.to("section", this.section.getValue()));
    }
}
