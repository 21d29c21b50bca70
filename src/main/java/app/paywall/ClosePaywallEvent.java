/*
 * Analytics event named close_paywall that records which paywall type was closed and which source
 * it was opened from.
 */
package app.paywall;

import app.events.Event;

import java.util.HashMap;

import nz.p_2;

public final class ClosePaywallEvent extends Event {
    private final PaywallSource source;
    private final PaywallType type;

    public ClosePaywallEvent(PaywallType type, PaywallSource source) {
        super("close_paywall");
        p_2.g(type, "type");
        p_2.g(source, "source");
        this.type = type;
        this.source = source;
    }

    @Override // app.events.Event
    public HashMap getParams() {
        // Both values come from the enums' analytics names, so lowercase strings are sent rather
        // than enum constant names.
        HashMap map = new HashMap();
        map.put("source", this.source.getAnalyticsName());
        map.put("type", this.type.getAnalyticsName());
        return map;
    }
}
