package app.journey;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import zy.m_2;

final class LocalDateSelector extends r_2 implements l_2 {

    public static final LocalDateSelector INSTANCE = new LocalDateSelector();

    LocalDateSelector() {

        super(1);
    }

    /**
     * toLocalDate uses the DateTime's own zone, so entries group by that zone's calendar day.
     */
    public final LocalDate toLocalDate(m_2 it) {

        p_2.g(it, "it");

        return ((DateTime)it.c()).toLocalDate();
    }

    @Override
    public Object invoke(Object p1) {

        return toLocalDate((m_2)p1);
    }
}
