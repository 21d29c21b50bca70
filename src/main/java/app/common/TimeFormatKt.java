/*
 * Formats an elapsed time given in milliseconds as zero-padded hours, minutes and seconds.
 */
package app.common;

import java.util.Arrays;

import nz.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

public abstract class TimeFormatKt {
    // Formats a duration in milliseconds as HH:mm:ss
    public static final String formatElapsedTime(long millis) {
        // Each field is taken from the total with the larger units subtracted. For example,
        // 3,725,000 ms gives hours 1, minutes 62 - 60 = 2 and seconds 3725 - 3600 - 120 = 5, which
        // prints as "01:02:05".
        long hours = millis / 3600000;
        long totalMinutes = millis / 60000;
        long sixty = 60;
        long hourMinutes = hours * sixty;
        long minutes = totalMinutes - hourMinutes;
        long seconds = millis / 1000 - hourMinutes * sixty - sixty * minutes;
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        // %02d pads to at least two digits but doesn't cap the hours, so 100 hours prints as
        // "100".
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours)}, 1));
        Intrinsics.f(format, "format(...)");
        String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1));
        Intrinsics.f(format2, "format(...)");
        String format3 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1));
        Intrinsics.f(format3, "format(...)");
        return format + ":" + format2 + ":" + format3;
    }
}
