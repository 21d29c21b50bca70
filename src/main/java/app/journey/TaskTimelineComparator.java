package app.journey;

import java.util.Comparator;

import org.joda.time.DateTime;

import zy.m_2;

public final class TaskTimelineComparator implements Comparator<m_2<? extends DateTime, ?>> {
    @Override
    public final int compare(m_2<? extends DateTime, ?> t2, m_2<? extends DateTime, ?> t1) {
        // Uses the same swapped argument order as GoalTimelineComparator.
        return cz.a_2.e(t1.c(), t2.c());
    }
}
