/*
 * Builds the task-id order for a day from a map of day plans. The date's own planned task order
 * comes first. The planned task ids of each plan whose date passes isAfterOrOverlapping against
 * the day are then folded together with mergeOrdered. mergeOrdered interleaves two id lists: it
 * keeps the second list's sequence and slips the first list's unmatched items in before the shared
 * ones.
 */
package app.agenda3;

import app.planner.model.UserDayPlanInformation;
import app.util.time.DateExtensionsKt;
import az.CollectionsKt;
import az.MapsKt;
import cz.ComparisonsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import nz.Intrinsics;
import org.joda.time.LocalDate;

public abstract class AgendaKt {
    public static final List<String> tasksForDate(LocalDate date, Map<LocalDate, UserDayPlanInformation> dayPlans) {
        List<String> plannedTaskOrder;
        Intrinsics.g(date, "date");
        Intrinsics.g(dayPlans, "dayPlans");
        UserDayPlanInformation planForDate = dayPlans.get(date);
        List list;
        // With no plan for the date, a null planned order, or a null result from e1, baseOrder
        // falls back to CollectionsKt.l().
        if (planForDate == null || (plannedTaskOrder = planForDate.getPlannedTaskOrder()) == null || (list = CollectionsKt.e1(plannedTaskOrder)) == null) {
            list = CollectionsKt.l();
        }
        List<String> baseOrder = list;
        // LinkedHashMap keeps the iteration order of dayPlans for the entries that pass the date
        // filter.
        Map<LocalDate, UserDayPlanInformation> relevantPlans = new LinkedHashMap<>();
        for (Map.Entry<LocalDate, UserDayPlanInformation> entry : dayPlans.entrySet()) {
            if (DateExtensionsKt.isAfterOrOverlapping(entry.getKey(), date)) {
                relevantPlans.put(entry.getKey(), entry.getValue());
            }
        }
        Map idsByDate = new LinkedHashMap<>(MapsKt.e(relevantPlans.size()));
        for (Map.Entry<LocalDate, UserDayPlanInformation> entry : relevantPlans.entrySet()) {
            idsByDate.put(entry.getKey(), entry.getValue().getPlannedTaskIds());
        }
        // Newest date first
        Iterable sortedEntries = (Iterable) CollectionsKt.U0((Iterable) idsByDate.entrySet(), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // The keys are passed second-then-first, which reverses the argument order of an
                // ascending date comparison.
                return ComparisonsKt.e((LocalDate) ((Map.Entry) second).getKey(), (LocalDate) ((Map.Entry) first).getKey());
            }
        });
        List later = new ArrayList(CollectionsKt.x(sortedEntries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
            later.add(CollectionsKt.e1((Iterable) entry.getValue()));
        }
        // When no plan passes the date filter, the date's own order is returned as is.
        if (later.isEmpty()) {
            return baseOrder;
        }
        // Left fold: the first sorted entry's ids seed the accumulator, and each following list is
        // merged in as l2. A later list's sequence therefore leads, and earlier unmatched ids are
        // slotted ahead of the ids they preceded. For example, [a,b] then [b,c] gives [a,b,c].
        Iterator it = later.iterator();
        if (!it.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object accumulator = it.next();
        while (it.hasNext()) {
            accumulator = mergeOrdered((List) accumulator, (List) it.next());
        }
        // baseOrder and the folded list are handed to J0, baseOrder first.
        return CollectionsKt.J0((Collection) baseOrder, (Iterable) accumulator);
    }

    /**
     * Walks l2 in order; before each element that also occurs in l1, the not yet taken
     * elements of l1 preceding it are inserted. The rest of l1 is appended at the end.
     */
    public static final List<String> mergeOrdered(List<String> l1, List<String> l2) {
        Intrinsics.g(l1, "l1");
        Intrinsics.g(l2, "l2");
        List<String> result = new ArrayList<>();
        // lastIdx marks how far l1 has been consumed; every l1 element before it is already in
        // result.
        int lastIdx = 0;
        for (String item : l2) {
            // Items already in result are skipped, which also covers duplicates in l2. Since all
            // l1 items before lastIdx are in result, indexOf for a new item is never below
            // lastIdx, so subList always gets valid bounds.
            if (!result.contains(item)) {
                if (l1.contains(item)) {
                    int idx = l1.indexOf(item);
                    // Example with l1=[a,b,c] and l2=[x,b,y]: x goes in alone, b pulls in a first,
                    // then y follows, and finally c is appended, giving [x,a,b,y,c].
                    result.addAll(l1.subList(lastIdx, idx));
                    lastIdx = idx + 1;
                }
                result.add(item);
            }
        }
        result.addAll(l1.subList(lastIdx, l1.size()));
        return result;
    }
}
