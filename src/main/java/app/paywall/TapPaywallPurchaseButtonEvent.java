/*
 * Analytics event tap_paywall_purchase_button. It is built from the paywall type and source and
 * reports both under the type and source keys by their analytics names.
 */
package app.paywall;

import app.events.Event;

import java.util.HashMap;

import nz.p_2;

public final class TapPaywallPurchaseButtonEvent extends Event {
    private final PaywallSource source;
    private final PaywallType type;

    public TapPaywallPurchaseButtonEvent(PaywallType type, PaywallSource source) {
        super("tap_paywall_purchase_button");
        p_2.g(type, "type");
        p_2.g(source, "source");
        this.type = type;
        this.source = source;
    }

    @Override // app.events.Event
    public HashMap getParams() {
        // A new map is built on each call, so changes a caller makes to it never reach the event's
        // fields.
        HashMap map = new HashMap();
        map.put("source", this.source.getAnalyticsName());
        map.put("type", this.type.getAnalyticsName());
        return map;
    }
}
