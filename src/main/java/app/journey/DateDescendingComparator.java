/*
 * Compares two Pairs by their DateTime first elements, handing them to cz.a_2.e in swapped order:
 * o2 first, then o1.
 */
package app.journey;

import java.util.Comparator;

import org.joda.time.DateTime;

import kotlin.Pair;

public final class DateDescendingComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {

        return cz.a_2.e((DateTime) ((Pair) o2).getFirst(), (DateTime) ((Pair) o1).getFirst());
    }
}
