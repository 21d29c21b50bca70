/*
 * Two session kinds, reflection and premium session, each paired with the string that getValue
 * returns.
 */
package app.session3;

import kotlin.enums.EnumEntries;
import gz.b_2;

public enum SessionType {

    REFLECTION("reflection"),
    PREMIUM_SESSION("premium_session");

    private static final EnumEntries entries = b_2.a(values());
    private final String value;

    SessionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
