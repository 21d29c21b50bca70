/*
 * Sorts map entries by their LocalDate key alone and ignores the values.
 */
package app.agenda3;

import app.planner.model.UserDayPlanInformation;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

import org.joda.time.LocalDate;

// Orders day plan entries by date, latest first
public final class DescendingDateComparator implements Comparator<Map.Entry<LocalDate, UserDayPlanInformation>> {
    @Override
    public final int compare(Map.Entry<LocalDate, UserDayPlanInformation> o1, Map.Entry<LocalDate, UserDayPlanInformation> o2) {
        Map.Entry secondEntry = (Map.Entry) o2;
        Map.Entry firstEntry = (Map.Entry) o1;
        // Passing the second key first reverses the natural order; Kotlin's compareValues ranks
        // null lowest, so a null key sorts last.
        return ComparisonsKt.compareValues((LocalDate) secondEntry.getKey(), (LocalDate) firstEntry.getKey());
    }
}
