package app.journey;

import java.util.Comparator;

import org.joda.time.DateTime;

import zy.m_2;

public final class DateTimeDescComparator implements Comparator<m_2<? extends DateTime, ?>> {
    @Override
    public final int compare(m_2<? extends DateTime, ?> t2, m_2<? extends DateTime, ?> t1) {
        // The arguments go to e swapped (t1 before t2), the opposite of BelroDorComparator.
        return cz.a_2.e(t1.c(), t2.c());
    }
}
