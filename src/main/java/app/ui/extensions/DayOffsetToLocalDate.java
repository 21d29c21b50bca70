package app.ui.extensions;

import nz.p_2;
import nz.r_2;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

final class DayOffsetToLocalDate extends r_2 implements mz.l_2 {
    final DateTime time;

    DayOffsetToLocalDate(DateTime dateTime) {
        super(1);
        this.time = dateTime;
    }

    public final LocalDate toLocalDate(Long dayOffset) {
        p_2.g(dayOffset, "dayOffset");
        // The offset is shifted by one because ticks start at 0 and the start date itself is
        // emitted separately.
        return this.time.h0((int) dayOffset.longValue() + 1).l0();
    }

    @Override
    public Object invoke(Object p1) {
        return toLocalDate((Long) p1);
    }
}
