/*
 * Base for analytics events about a premium session. The event id goes to Event, and getParams
 * returns a new map holding premium_session_id only when the id is non-null, otherwise an empty
 * map.
 */
package app.session3;

import app.events.Event;
import java.util.LinkedHashMap;
import java.util.Map;
import nz.p_2;

public abstract class PremiumSessionAnalyticsEvent extends Event {

    private final String premiumSessionId;

    public PremiumSessionAnalyticsEvent(String eventId, String premiumSessionId) {
        super(eventId);
        p_2.g(eventId, "eventId");
        this.premiumSessionId = premiumSessionId;
    }

    @Override
    public Map getParams() {
        Map map = new LinkedHashMap();
        String str = this.premiumSessionId;
        if (str != null) {
            map.put("premium_session_id", str);
        }
        return map;
    }
}
