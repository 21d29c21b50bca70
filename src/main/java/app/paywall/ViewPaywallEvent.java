/*
 * Analytics event view_paywall that carries the paywall type and the source it was opened from,
 * reported through getParams under the type and source keys.
 */
package app.paywall;

import app.events.Event;

import java.util.HashMap;

import nz.p_2;

public final class ViewPaywallEvent extends Event {
    private final PaywallSource source;
    private final PaywallType type;

    public ViewPaywallEvent(PaywallType type, PaywallSource source) {
        super("view_paywall");
        p_2.g(type, "type");
        p_2.g(source, "source");
        this.type = type;
        this.source = source;
    }

    @Override // app.events.Event
    public HashMap getParams() {
        HashMap map = new HashMap();
        map.put("source", this.source.getAnalyticsName());
        map.put("type", this.type.getAnalyticsName());
        return map;
    }
}
