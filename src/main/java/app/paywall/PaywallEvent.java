package app.paywall;

import gz.a_2;
import gz.b_2;

public enum PaywallEvent {
    /**
     * This is the only constant, so every RelativeToEventLifeSpan is anchored to user signup.
     */
    USER_SIGNUP;

    private static final a_2 entries = b_2.a(values());
}
