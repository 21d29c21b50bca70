// Stand-in: the renamed kotlin.ranges.RangesKt facade that the code calls as tz.RangesKt; each member hands on to the real one.
package tz;

import kotlin.ranges.IntRange;

public final class RangesKt {

    public static int d(int value, int minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
