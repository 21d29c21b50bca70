/*
 * Names the events a RelativeToEventLifeSpan can be anchored to; user signup is the only one.
 */
package app.paywall;

import kotlin.enums.EnumEntries;
import gz.b_2;

public enum PaywallEvent {
    USER_SIGNUP;

    private static final EnumEntries entries = b_2.a(values());
}
