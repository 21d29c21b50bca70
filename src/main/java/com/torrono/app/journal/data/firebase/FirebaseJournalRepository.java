/*
 * Reads and writes a user's goal journal entries in Firebase Realtime Database for DayPlanApi,
 * returning RxJava 1 Single, Observable and Completable types. Reads observe a node and convert
 * the RxJava 2 stream to RxJava 1, keeping only the latest snapshot under backpressure. They then
 * parse snapshots into FirebaseJournalEntry objects and turn those into GoalJournalEntry objects
 * through the shared journeyEntryMapper. Some writes start at call time and wrap the resulting
 * Task with toCompletable; others are wrapped in fromCallable or defer so they run on
 * subscription. Entry paths come from GoalJourneyPaths, and goal and task record paths from
 * GoalPaths.
 */
package com.torrono.app.journal.data.firebase;

import app.data.factory.FirebaseJournalEntryMapper;
import app.data.factory.GoalJourneyEntriesFlowKt;
import app.data.factory.GoalJourneyPaths;

import app.goal.remote.DayPlanApi;

import app.goal.data2.GoalPaths;

import app.goals2.GoalJournalEntry;

import app.ui.extensions.RxExtensionsKt;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.c_2;
import com.google.firebase.database.ServerValue;
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import io.reactivex.BackpressureStrategy;
import rx.android.schedulers.AndroidSchedulers;
import rx.Completable;
import rx.Observable;
import rx.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

import upload.FirebaseRepository;

public final class FirebaseJournalRepository extends FirebaseRepository implements DayPlanApi {
    /**
     * Combines a parsed entry with its goal id into the domain GoalJournalEntry; observeEntry,
     * fetchItem and fetchDayPlan all depend on it.
     */
    private final FirebaseJournalEntryMapper journeyEntryMapper;

    public FirebaseJournalRepository(FirebaseDatabase database, FirebaseJournalEntryMapper journeyEntryMapper) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(journeyEntryMapper, "journeyEntryMapper");
        this.journeyEntryMapper = journeyEntryMapper;
    }

    @Override
    public Single observeItem(String userId, String goalId, String taskId, DateTime loggedAt, String notes) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(loggedAt, "loggedAt");
        FirebaseJournalRepository context = this;
        // fromCallable runs pushEntry on subscription, so each subscription pushes a new entry
        // with a new id.
        Single single = Single.fromCallable(() -> pushEntry(context, userId, goalId, loggedAt, notes, taskId));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable(...)");
        return single;
    }

    private static final String pushEntry(FirebaseJournalRepository source, String userId, String goalId, DateTime loggedAt, String notes, String taskId) {
        Intrinsics.checkNotNullParameter(source, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(goalId, "$goalId");
        Intrinsics.checkNotNullParameter(loggedAt, "$loggedAt");
        Intrinsics.checkNotNullParameter(taskId, "$taskId");
        // push only generates a unique child key on the client and writes nothing; the key is used
        // to build the paths below.
        DatabaseReference ref = source.getReference(GoalJourneyPaths.goalPath(userId, goalId));
        DatabaseReference entryRef = ref.push();
        Intrinsics.checkNotNullExpressionValue(entryRef, "push(...)");
        String entryId = entryRef.getKey();
        Intrinsics.checkNotNull(entryId);
        DatabaseReference sourceRef = source.getDatabase().getReference();
        Map entryMap = FirebaseJournalEntry.Companion.buildEntryMap(entryId, loggedAt.getMillis(), notes, taskId);
        // Three paths go into one updateChildren call, so the entry, the task's completedAt and
        // the goal's updatedAt are applied together.
        Pair[] updates = new Pair[3];
        updates[0] = TuplesKt.to(GoalJourneyPaths.goalPath(userId, goalId) + "/" + entryId, entryMap);
        GoalPaths.Companion goalPaths = GoalPaths.Companion;
        String completedAtPath = goalPaths.taskPath(userId, goalId, taskId) + "/completedAt";
        // ServerValue.TIMESTAMP is a placeholder the server replaces with its own time, so neither
        // timestamp depends on the device clock.
        Map timestamp = ServerValue.TIMESTAMP;
        updates[1] = TuplesKt.to(completedAtPath, timestamp);
        updates[2] = TuplesKt.to(goalPaths.goalPath(userId, goalId) + "/updatedAt", timestamp);
        // The Task returned here is not observed. The id is returned as soon as the update is
        // queued, and a failed write does not reach the Single.
        sourceRef.updateChildren(MapsKt.mapOf(updates));
        return entryId;
    }

    /**
     * Unlike observeItem, this pushes and writes the entry when called, not on subscription, and
     * touches neither completedAt nor the goal's updatedAt. The Single just carries the key
     * already generated.
     */
    @Override
    public Single observeItemsSince(String userId, String goalId, DateTime loggedAt, String taskId, String notes) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(loggedAt, "loggedAt");
        DatabaseReference ref = getReference(GoalJourneyPaths.goalPath(userId, goalId));
        DatabaseReference entryRef = ref.push();
        Intrinsics.checkNotNullExpressionValue(entryRef, "push(...)");
        FirebaseJournalEntry.Companion companion = FirebaseJournalEntry.Companion;
        String entryId = entryRef.getKey();
        Intrinsics.checkNotNull(entryId);
        Map entryMap = companion.buildEntryMap(entryId, loggedAt.getMillis(), notes, taskId);
        entryRef.setValue(entryMap);
        Single single = Single.just(entryRef.getKey());
        Intrinsics.checkNotNullExpressionValue(single, "just(...)");
        return single;
    }

    @Override
    public Observable observeEntry(String userId, String goalId, String entryId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        DatabaseReference entryRef = getReference(GoalJourneyPaths.entryPath(userId, goalId, entryId));
        // LATEST keeps only the newest snapshot while downstream is busy, before the stream
        // becomes an RxJava 1 Observable.
        io.reactivex.Flowable flowable = DatabaseExtensionsKt.observe(entryRef).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        Observable entries = RxExtensionsKt.toV1Observable2(flowable);
        Function1 toEntry = JournalSnapshotToEntry.INSTANCE;
        // The first step parses the snapshot into a FirebaseJournalEntry; the second, below, pairs
        // it with the captured goalId.
        Observable main = entries.map(data -> mapEntry(toEntry, data));
        Intrinsics.checkNotNullExpressionValue(main, "map(...)");
        final class EntryMapper extends Lambda implements Function1 {
            EntryMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                return mapEntry((FirebaseJournalEntry) p1);
            }

            public final GoalJournalEntry mapEntry(FirebaseJournalEntry entry) {
                FirebaseJournalEntryMapper journeyEntryMapper = FirebaseJournalRepository.this.journeyEntryMapper;
                String str = goalId;
                // If parsing gave null, this throws NullPointerException inside map, which
                // subscribers receive as onError.
                Intrinsics.checkNotNull(entry);
                return journeyEntryMapper.toJournalEntry(str, entry);
            }
        }
        Function1 function1 = new EntryMapper();
        Observable result = main.map(data -> mapEntryModel(function1, data));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Completable setEntryImage(String userId, String goalId, String entryId, String storagePath) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        Intrinsics.checkNotNullParameter(storagePath, "storagePath");
        // setValue replaces the whole featured node with this object, so any other fields
        // previously under it are removed.
        FirebaseImageMetadata imageMetadata = new FirebaseImageMetadata(storagePath, null, null);
        DatabaseReference noteRef = getReference(GoalJourneyPaths.entryPath(userId, goalId, entryId)).child("attachments/images/featured");
        Intrinsics.checkNotNullExpressionValue(noteRef, "child(...)");
        Task task = noteRef.setValue(imageMetadata);
        Intrinsics.checkNotNullExpressionValue(task, "setValue(...)");
        // The write starts at this call; the Completable only reports its outcome.
        return toCompletable(task);
    }

    @Override
    public Observable fetchItem(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        io.reactivex.Flowable flowable = GoalJourneyEntriesFlowKt.goalJourneyEntriesFlow((c_2) getDatabase(), userId).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        // observeOn moves delivery to the Android main thread, so the mapping below runs there for
        // every snapshot.
        Observable observed = RxExtensionsKt.toV1Observable2(flowable).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observed, "observeOn(...)");
        Observable main = observed;
        // Snapshot children are goals, each holding its journal entries.
        final class GoalEntriesMapper extends Lambda implements Function1 {
            GoalEntriesMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                return mapGoalEntries((DataSnapshot) p1);
            }

            /**
             * Flattens goals into one list, keeping each goal's entries in the order the snapshot
             * lists them. For example, a goal with two entries followed by a goal with one gives
             * three items, with the first goal's two first.
             */
            public final List mapGoalEntries(DataSnapshot snapshot) {
                Iterable goalSnapshots = snapshot.getChildren();
                Intrinsics.checkNotNullExpressionValue(goalSnapshots, "getChildren(...)");
                FirebaseJournalRepository repository = FirebaseJournalRepository.this;
                ArrayList destination = new ArrayList();
                for (DataSnapshot goalSnapshot : (Iterable<DataSnapshot>) goalSnapshots) {
                    String goalId = goalSnapshot.getKey();
                    Intrinsics.checkNotNull(goalId);
                    Iterable entrySnapshots = goalSnapshot.getChildren();
                    Intrinsics.checkNotNullExpressionValue(entrySnapshots, "getChildren(...)");
                    // collectionSizeOrDefault returns 10 for an Iterable that is not a Collection;
                    // it only sets the initial capacity.
                    Collection goalEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(entrySnapshots, 10));
                    for (DataSnapshot entrySnapshot : (Iterable<DataSnapshot>) entrySnapshots) {
                        FirebaseJournalEntryMapper journeyEntryMapper = repository.journeyEntryMapper;
                        FirebaseJournalEntry.Companion companion = FirebaseJournalEntry.Companion;
                        Intrinsics.checkNotNull(entrySnapshot);
                        FirebaseJournalEntry entry = companion.fromSnapshot(entrySnapshot);
                        // A null parse result stops the whole mapping with NullPointerException,
                        // delivered as onError.
                        Intrinsics.checkNotNull(entry);
                        goalEntries.add(journeyEntryMapper.toJournalEntry(goalId, entry));
                    }
                    CollectionsKt.addAll(destination, goalEntries);
                }
                return destination;
            }
        }
        Function1 function1 = new GoalEntriesMapper();
        Observable result = main.map(data -> mapGoalEntriesByGoal(function1, data));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Completable removeEntryImage(String userId, String goalId, String entryId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        // Only storagePath is removed; any other fields under featured stay.
        DatabaseReference storagePathRef = getReference(GoalJourneyPaths.entryPath(userId, goalId, entryId)).child("attachments/images/featured/storagePath");
        Intrinsics.checkNotNullExpressionValue(storagePathRef, "child(...)");
        // The removal of storagePath runs on subscription; the Completable ends when the server
        // confirms removeValue, or fails with its error.
        Completable completable = Completable.defer(() -> toCompletable((Task) readValue(storagePathRef)));
        Intrinsics.checkNotNullExpressionValue(completable, "defer(...)");
        return completable;
    }

    @Override
    public Observable fetchDayPlan(String userId, String goalId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        // Observes the whole journal node of one goal, treating every child as one entry; mapping
        // runs on the main thread after observeOn.
        io.reactivex.Flowable flowable = DatabaseExtensionsKt.observe(getReference(GoalJourneyPaths.goalPath(userId, goalId))).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        Observable observed = RxExtensionsKt.toV1Observable2(flowable).observeOn(AndroidSchedulers.mainThread());
        final class DayPlanMapper extends Lambda implements Function1 {
            DayPlanMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                return mapEntries((DataSnapshot) p1);
            }

            public final List mapEntries(DataSnapshot data) {
                Iterable snapshots = data.getChildren();
                Intrinsics.checkNotNullExpressionValue(snapshots, "getChildren(...)");
                ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(snapshots, 10));
                // All entries are parsed first and mapped in a second pass, so one null parse
                // throws before any entry is mapped.
                for (DataSnapshot snapshot : (Iterable<DataSnapshot>) snapshots) {
                    FirebaseJournalEntry.Companion companion = FirebaseJournalEntry.Companion;
                    Intrinsics.checkNotNull(snapshot);
                    FirebaseJournalEntry entry = companion.fromSnapshot(snapshot);
                    Intrinsics.checkNotNull(entry);
                    entries.add(entry);
                }
                FirebaseJournalRepository firebaseJournalRepository = FirebaseJournalRepository.this;
                String str = goalId;
                ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (FirebaseJournalEntry entry : (ArrayList<FirebaseJournalEntry>) entries) {
                    destination.add(firebaseJournalRepository.journeyEntryMapper.toJournalEntry(str, entry));
                }
                return destination;
            }
        }
        Function1 function1 = new DayPlanMapper();
        Observable result = observed.map(data -> mapGoalEntriesList(function1, data));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Completable moveItem(String userId, String goalId, String entryId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        DatabaseReference entry = getReference(GoalJourneyPaths.entryPath(userId, goalId, entryId));
        // Deletes the entry node and everything under it, including attachments; the removal
        // starts here, when the method is called.
        Task task = entry.removeValue();
        Intrinsics.checkNotNullExpressionValue(task, "removeValue(...)");
        return toCompletable(task);
    }

    /**
     * This and the three helpers after it invoke the given function for the RxJava 1 map lambdas
     * and cast the result to the type that step emits.
     */
    private static final List mapGoalEntriesList(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(obj);
    }

    private static final List mapGoalEntriesByGoal(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(obj);
    }

    private static final FirebaseJournalEntry mapEntry(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (FirebaseJournalEntry) $tmp0.invoke(obj);
    }

    private static final GoalJournalEntry mapEntryModel(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (GoalJournalEntry) $tmp0.invoke(obj);
    }

    /**
     * Completes when the task succeeds, fails with its exception otherwise.
     */
    private static Completable toCompletable(Task task) {
        // The emitter body runs once per subscription and adds fresh listeners to the same Task,
        // so subscribing twice does not repeat the work. A Task that has already finished still
        // calls newly added listeners.
        return Completable.fromEmitter(emitter -> {
            task.addOnSuccessListener(result -> emitter.onCompleted());
            task.addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Removes the referenced node; the returned Task is the deferred call's result.
     */
    private static final Object readValue(DatabaseReference ref) {
        Intrinsics.checkNotNullParameter(ref, "$ref");
        return ref.removeValue();
    }

    /**
     * Applies the map as a partial update; the returned Task is the deferred call's result.
     */
    private static final Object writeValue(DatabaseReference ref, Map map) {
        Intrinsics.checkNotNullParameter(ref, "$ref");
        Intrinsics.checkNotNullParameter(map, "$map");
        return ref.updateChildren(map);
    }

    @Override
    public Completable insertItemWithReminder(String userId, String goalId, String entryId, DateTime loggedAt, String notes) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        Intrinsics.checkNotNullParameter(loggedAt, "loggedAt");
        final DatabaseReference entry = getReference(GoalJourneyPaths.entryPath(userId, goalId, entryId));
        // updateChildren changes only the children named in this map and keeps the rest of the
        // entry; the Completable ends when the write is confirmed, or fails with its error.
        Map map = FirebaseJournalEntry.Companion.buildNotesUpdate(loggedAt.getMillis(), notes);
        // The entry reference and the update map are built here from loggedAt in milliseconds and
        // notes, which may be null since it is not checked. defer holds back only the write
        // itself.
        Completable completable = Completable.defer(() -> toCompletable((Task) writeValue(entry, map)));
        Intrinsics.checkNotNullExpressionValue(completable, "defer(...)");
        return completable;
    }
}
