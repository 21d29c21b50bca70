/*
 * Reads and writes a user's day plans in Firebase Realtime Database, using DayPlanPaths for every
 * location. One method streams the whole user root and rebuilds it into a date-keyed map through
 * the inner mapping function and the injected mapper. The others return Completables that send one
 * write when subscribed: multipath updates from the database root for planning or moving a task, a
 * merge of the task order, or a full replacement of one date node. Three of these writes stamp
 * updatedAt with the server timestamp.
 */
package app.dayplan.firebase;

import app.agenda3.AgendaRepository;
import app.planner.model.UserDayPlanInformation;
import app.ui.extensions.RxExtensionsKt;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.torrono.app.goal.melrerio.data.model.FirebaseUserDayPlan;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;
import melrerio.DayPlanMapper;
import com.google.firebase.database.ServerValue;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import org.joda.time.LocalDate;
import upload.FirebaseRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseUserDayPlanRepository extends FirebaseRepository implements AgendaRepository {
    /**
     * Converts between stored and domain day plans in both directions; the single-date write and
     * the snapshot parser both use it.
     */
    private final DayPlanMapper mapper;

    public FirebaseUserDayPlanRepository(final FirebaseDatabase database, final DayPlanMapper userDayPlanMapper) {
        super(database);
        this.mapper = userDayPlanMapper;
    }

    @Override
    public rx.Observable observeTask(String userId) {
        // The reference and keepSynced are set when this method is called, not on subscription;
        // keepSynced keeps the user's root cached and refreshed locally.
        Query query = this.getReference(DayPlanPaths.userPath(userId));
        query.keepSynced(true);
        DayPlansMapFunction mapFunction = new DayPlansMapFunction();
        // LATEST keeps only the newest pending snapshot when downstream is slow, which loses
        // nothing because each snapshot holds the full user root.
        return RxExtensionsKt.toV1Observable2(DatabaseExtensionsKt.observe(query).toFlowable(io.reactivex.BackpressureStrategy.LATEST))
                .observeOn(t40.a_2.a())
                .map(snapshot -> mapFunction.invoke((DataSnapshot) snapshot));
    }

    @Override
    public rx.Completable observeDayPlans(String userId, String taskId, Map<LocalDate, Boolean> dates) {
        // The callable runs on each subscription and gathers every date into one updateChildren
        // call, so all dates change in a single multipath write.
        return rx.Completable.fromCallable(() -> {
            ArrayList tasks = new ArrayList();
            for (Map.Entry<LocalDate, Boolean> o : dates.entrySet()) {
                LocalDate key = (LocalDate) o.getKey();
                // Unboxing means a null value in the dates map throws NullPointerException before
                // anything is written.
                boolean taskPlannedOnDate = (Boolean) o.getValue();

                // Two paths per date: the date node's updatedAt, and the task's entry under
                // plannedTasks set to the flag. A false flag is stored as false, not removed, and
                // two dates give four keys.
                tasks.addAll(
                    Arrays.asList(
                        new Pair<>(DayPlanPaths.dayPlanPath(userId, key) + "/updatedAt", ServerValue.TIMESTAMP),
                        new Pair<>(DayPlanPaths.dayPlanTaskPath(userId, taskId, key), taskPlannedOnDate)
                    )
                );

            }

            // Keys stay unique because each date yields distinct paths; an empty dates map gives
            // an empty update.
            Map<String, Object> tasksToPlan = MapsKt.toMap(tasks);
            return getDatabase().getReference().updateChildren(tasksToPlan);
        });
    }

    @Override
    public rx.Completable observeTasksForDay(String userId, LocalDate date, List<String> taskOrder) {
        DatabaseReference ref = this.getReference(DayPlanPaths.dayPlanPath(userId, date));
        ref.keepSynced(true);

        return rx.Completable.fromCallable(() -> {
                // updateChildren merges, so only updatedAt and plannedTaskOrder are replaced and
                // the date node's other children stay. The list is stored in its given order.
                HashMap<String, Object> map = new HashMap<>();
                map.put("updatedAt", ServerValue.TIMESTAMP);
                map.put("plannedTaskOrder", taskOrder);

                return ref.updateChildren(map);
            }
        );
    }

    @Override
    public rx.Completable observeDayPlan(String userId, LocalDate date, UserDayPlanInformation dayPlanInformation) {
        DatabaseReference ref = this.getReference(DayPlanPaths.dayPlanPath(userId, date));
        ref.keepSynced(true);

        // Unlike the other writes, setValue replaces the whole date node with the mapped map, so
        // any child missing from that map is deleted.
        return rx.Completable.fromCallable(() -> {
                    FirebaseUserDayPlan dayPlan = this.mapper.toFirebaseDayPlan(dayPlanInformation);
                    return ref.setValue(dayPlan.toUpdateMap());
                }
        );
    }

    @Override
    public rx.Completable observeTasksBetween(String userId, String taskId, LocalDate fromDate, LocalDate toDate) {
        return rx.Completable.fromCallable(() -> {
            // performs a multipath update to:
            // - mark old day planTask as postponed in old date node
            // - mark new date planTask as planned in new date node

            String fromDatePath = DayPlanPaths.dayPlanPath(userId, fromDate);
            String toDatePath = DayPlanPaths.dayPlanPath(userId, toDate);

            // A null value deletes that path in updateChildren. If fromDate equals toDate the
            // paths collide, and later pairs win in mapOf, so the task ends up planned and not
            // postponed.
            Map<String, Object> updates = MapsKt.mapOf(
                    // touch old date node
                    new Pair<>(fromDatePath + "/updatedAt", ServerValue.TIMESTAMP),
                    // remove old date planned node
                    new Pair<>(fromDatePath + "/plannedTasks/" + taskId, null),
                    // add old date postponed node
                    new Pair<>(fromDatePath + "/postponedTasks/" + taskId, true),

                    // touch new date node
                    new Pair<>(toDatePath + "/updatedAt", ServerValue.TIMESTAMP),
                    // add new date planned node
                    new Pair<>(toDatePath + "/plannedTasks/" + taskId, true),
                    // remove new date postponed node
                    new Pair<>(toDatePath + "/postponedTasks/" + taskId, null)
            );

            return getDatabase().getReference().updateChildren(updates);
        });
    }

    // Flattens the year-/month-/day- snapshot tree into a map of dates to day plans.
    private class DayPlansMapFunction implements Function1<DataSnapshot, Map<LocalDate, UserDayPlanInformation>> {
        /**
         * Walks three levels of children, year, month, then day, stripping each prefix and parsing
         * the rest as an integer. A key that is not a number after stripping throws
         * NumberFormatException, and an impossible day such as day-31 under month-2 makes the Joda
         * LocalDate constructor throw. A key without the prefix is left unchanged by removePrefix
         * and parsed directly.
         */
        public Map<LocalDate, UserDayPlanInformation> map(DataSnapshot snapshot) {
            Iterable<DataSnapshot> children = snapshot.getChildren();

            ArrayList<Pair<LocalDate, FirebaseUserDayPlan>> result = new ArrayList<>();
            for(DataSnapshot userDayPlanSnapshotYear : children) {

                String s_year = userDayPlanSnapshotYear.getKey();
                assert s_year != null;
                s_year = StringsKt.removePrefix(s_year, "year-");

                Iterable<DataSnapshot> yearChildren = userDayPlanSnapshotYear.getChildren();
                for(DataSnapshot userDayPlanSnapshotMonth : yearChildren) {
                    String s_month = userDayPlanSnapshotMonth.getKey();
                    assert s_month != null;
                    s_month = StringsKt.removePrefix(s_month, "month-");

                    Iterable<DataSnapshot> monthChildren = userDayPlanSnapshotMonth.getChildren();

                    Collection<Pair<LocalDate, FirebaseUserDayPlan>> month;
                    month = new ArrayList<>();

                    for(DataSnapshot userDayPlanSnapshotDay : monthChildren) {
                        String s_day = userDayPlanSnapshotDay.getKey();
                        assert s_day != null;
                        s_day = StringsKt.removePrefix(s_day, "day-");

                        LocalDate localDate = new LocalDate(Integer.parseInt(s_year), Integer.parseInt(s_month), Integer.parseInt(s_day));

                        // getValue returns null for a node with no data, and such days are dropped
                        // rather than mapped.
                        FirebaseUserDayPlan firebaseDayPlan = (FirebaseUserDayPlan) userDayPlanSnapshotDay.getValue(FirebaseUserDayPlan.class);

                        Pair<LocalDate, FirebaseUserDayPlan> planPair = firebaseDayPlan == null ? null : new Pair<>(localDate, firebaseDayPlan);
                        if (planPair != null) {
                            month.add(planPair);
                        }
                    }

                    CollectionsKt.addAll(result, month);
                }
            }

            // result is a collection, so its exact size presizes the list; this second pass maps
            // each stored plan to its domain form through the outer mapper.
            Collection<Pair<LocalDate, UserDayPlanInformation>> dayPlans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
            for (Pair<LocalDate, FirebaseUserDayPlan> pair : result) {
                LocalDate date = pair.component1();
                FirebaseUserDayPlan plan = pair.component2();
                dayPlans.add(new Pair<>(date, FirebaseUserDayPlanRepository.this.mapper.toDayPlanDomain(plan)));
            }
            // If two keys parse to the same date, such as year-7 and 7, the later pair overwrites
            // the earlier one.
            return MapsKt.toMap(dayPlans);
        }

        @Override
        public Map<LocalDate, UserDayPlanInformation> invoke(DataSnapshot snapshot) {
            return map(snapshot);
        }
    }
}
