package app.journey;

import java.util.Comparator;

import org.joda.time.DateTime;

import kotlin.Pair;

public final class DateTimeDescComparator implements Comparator<Pair<? extends DateTime, ?>> {
    @Override
    public final int compare(Pair<? extends DateTime, ?> t2, Pair<? extends DateTime, ?> t1) {
        // The arguments go to e swapped (t1 before t2), the opposite of BelroDorComparator.
        return cz.a_2.e(t1.getFirst(), t2.getFirst());
    }
}
