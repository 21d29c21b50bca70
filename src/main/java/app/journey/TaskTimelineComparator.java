/*
 * Compares (time, value) pairs by time alone, passing the second argument's time to e first.
 */
package app.journey;

import java.util.Comparator;

import org.joda.time.DateTime;

import kotlin.Pair;

public final class TaskTimelineComparator implements Comparator<Pair<? extends DateTime, ?>> {
    @Override
    public final int compare(Pair<? extends DateTime, ?> t2, Pair<? extends DateTime, ?> t1) {
        return cz.a_2.e(t1.getFirst(), t2.getFirst());
    }
}
