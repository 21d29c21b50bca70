/*
 * Function object that takes a Pair whose first element is a DateTime and returns that instant's
 * LocalDate. TimelineMapper passes its INSTANCE to collect the dates its entries fall on.
 */
package app.journey;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import kotlin.Pair;

final class LocalDateSelector extends Lambda implements Function1 {

    public static final LocalDateSelector INSTANCE = new LocalDateSelector();

    LocalDateSelector() {

        super(1);
    }

    public final LocalDate toLocalDate(Pair it) {

        p_2.g(it, "it");

        // Joda's toLocalDate uses the DateTime's own zone, so the date depends on the zone each
        // timestamp carries.
        return ((DateTime)it.getFirst()).toLocalDate();
    }

    @Override
    public Object invoke(Object p1) {

        return toLocalDate((Pair)p1);
    }
}
