/*
 * Wraps an epoch-millisecond timestamp in a Joda-Time DateTime in the default time zone.
 */
package app.util;

import org.joda.time.DateTime;

public abstract class DateTimeKt {

    public static final DateTime fromMillis(final long $this$toDateTime) {
        return new DateTime($this$toDateTime);
    }
}
