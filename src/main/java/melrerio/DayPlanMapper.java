/*
 * Converts a user's day plan between its domain form and its Firebase form. In Firebase, planned
 * and postponed task ids are stored as maps from id to true, with separate order lists. Reading
 * back keeps only ids whose flag is true. It sorts them by their position in the matching order
 * list, using PlannedOrderComparator and PostponedOrderComparator.
 */
package melrerio;

import collections.CollectionsKt;
import collections.MapsKt;

import com.torrono.app.goal.melrerio.data.model.FirebaseUserDayPlan;

import kotlin.Pair;

import app.planner.model.UserDayPlanInformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class DayPlanMapper {
    public final FirebaseUserDayPlan toFirebaseDayPlan(UserDayPlanInformation dayPlan) {
        Intrinsics.checkNotNullParameter(dayPlan, "dayPlan");
        // The update time is stored as epoch milliseconds and restored with new DateTime on the
        // way back.
        long updatedAt = dayPlan.getUpdatedAt().getMillis();
        Iterable plannedTasks = (Iterable) dayPlan.getPlannedTaskIds();
        Collection plannedPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plannedTasks, 10));
        for (String taskId : (Iterable<String>) plannedTasks) {
            // Each id maps to true, and a repeated id collapses into one map key.
            plannedPairs.add(new Pair(taskId, Boolean.TRUE));
        }
        Pair[] plannedArray = (Pair[]) plannedPairs.toArray(new Pair[0]);
        HashMap plannedMap = MapsKt.hashMapOf(Arrays.copyOf(plannedArray, plannedArray.length));
        Iterable postponedTasks = (Iterable) dayPlan.getPostponedTaskIds();
        Collection postponedPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(postponedTasks, 10));
        for (String taskId : (Iterable<String>) postponedTasks) {
            postponedPairs.add(new Pair(taskId, Boolean.TRUE));
        }
        Pair[] postponedArray = (Pair[]) postponedPairs.toArray(new Pair[0]);
        HashMap postponedMap = MapsKt.hashMapOf(Arrays.copyOf(postponedArray, postponedArray.length));
        // Order lists are passed through unchanged in both directions.
        List list = dayPlan.getPlannedTaskOrder();
        List list2 = dayPlan.getPostponedTaskOrder();
        FirebaseUserDayPlan plan = new FirebaseUserDayPlan(updatedAt, plannedMap, postponedMap, list, list2);
        return plan;
    }

    public final UserDayPlanInformation toDayPlanDomain(FirebaseUserDayPlan dayPlan) {
        Intrinsics.checkNotNullParameter(dayPlan, "dayPlan");
        DateTime updatedAt = new DateTime(dayPlan.getUpdatedAt());
        Map<String, Boolean> plannedTasks = dayPlan.getPlannedTasks();
        Map activePlanned = new LinkedHashMap<>();
        for (Map.Entry entry : plannedTasks.entrySet()) {
            // Entries flagged false are dropped, so an id set to false in the database reads as
            // absent.
            if ((Boolean) entry.getValue()) {
                activePlanned.put(entry.getKey(), entry.getValue());
            }
        }
        Collection plannedIds = new ArrayList<>(activePlanned.size());
        for (Map.Entry entry : (Set<Map.Entry>) activePlanned.entrySet()) {
            plannedIds.add((String) entry.getKey());
        }
        // Example: order [b, a] with flags a=true, b=true, c=false, d=true gives d, b, a. c is
        // filtered out, and d, missing from the order list, has index -1 and sorts first.
        Set plannedSet = CollectionsKt.toSet((Iterable) CollectionsKt.sortedWith(plannedIds, new PlannedOrderComparator(dayPlan)));
        Map<String, Boolean> postponedTasks = dayPlan.getPostponedTasks();
        Map activePostponed = new LinkedHashMap<>();
        for (Map.Entry entry : postponedTasks.entrySet()) {
            if ((Boolean) entry.getValue()) {
                activePostponed.put(entry.getKey(), entry.getValue());
            }
        }
        Collection postponedIds = new ArrayList<>(activePostponed.size());
        for (Map.Entry entry : (Set<Map.Entry>) activePostponed.entrySet()) {
            postponedIds.add((String) entry.getKey());
        }
        // Postponed ids go through the same filter and ordering, against the postponed order list.
        Set postponedSet = CollectionsKt.toSet((Iterable) CollectionsKt.sortedWith(postponedIds, new PostponedOrderComparator(dayPlan)));
        List<String> plannedTaskOrder = dayPlan.getPlannedTaskOrder();
        List<String> postponedTaskOrder = dayPlan.getPostponedTaskOrder();
        UserDayPlanInformation plan = new UserDayPlanInformation(updatedAt, plannedSet, postponedSet, plannedTaskOrder, postponedTaskOrder);
        return plan;
    }
}
