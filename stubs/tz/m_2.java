// Stand-in: the renamed kotlin.ranges.RangesKt facade that the code calls as tz.m_2; each member hands on to the real one.
package tz;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class m_2 {

    public static int m(int value, ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
    }

    public static IntRange t(int start, int end) {
        return RangesKt.until(start, end);
    }
}
