/*
 * Reads and writes a user's goals in the Firebase Realtime Database behind the GoalRepository
 * interface. Each read method opens a kept-synced listener on a goal, goal list or goal-order
 * path, converts it with toFlowable(LATEST), bridges it to an RxJava 1 Observable observed on the
 * io scheduler, and maps the snapshots through the Firebase models into domain types with the
 * injected mappers. Each method returning Completable wraps a private static helper in
 * Completable.fromCallable, so the database call runs only on subscription and again on each
 * subscription. createGoal instead writes at call time, using a single multi-path update for the
 * goal and its tasks' extra entries.
 */
package app.goal.data;

import app.common.ImageData;

import app.goal.mapper.GoalMapper;
import app.goal.mapper.GoalOrderMapper;
import app.goal.mapper.GoalTaskMapper;
import app.goal3.GoalOrder;
import app.goal.data2.GoalPaths;

import app.goals.GoalRepository;

import app.image.mapper.FirebaseImageMapper;

import app.observable.ObservableExtensions;

import app.quote.ContentRef;

import collections.CollectionsKt;
import collections.MapsKt;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.goal.common.data.firebase.model.FirebaseGoal;
import com.torrono.app.goal.common.data.firebase.model.FirebaseGoalOrder;
import com.torrono.app.goal.common.data.firebase.model.FirebaseGoalTask;
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import kotlin.jvm.functions.Function1;

import goal.GoalTask;

import app.ui.extensions.RxExtensionsKt;

import internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import goal.Goal;
import reminder.Reminder;

import org.joda.time.DateTime;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import rx.Completable;
import rx.Observable;
import rx.Single;

import rx.schedulers.Schedulers;

import com.google.firebase.database.ServerValue;

import tuples.TuplesKt;

import upload.FirebaseRepository;

public final class FirebaseGoalRepository extends FirebaseRepository implements GoalRepository {
    /**
     * Converts a FirebaseGoal plus its user id into a domain Goal, in getGoal and getGoalStatus.
     */
    private final GoalMapper goalMapper;

    /**
     * Turns ImageData into the metadata stored under the "featured" key by createGoal.
     */
    private final FirebaseImageMapper imageMetadataMapper;

    /**
     * Converts each domain GoalTask into the FirebaseGoalTask that createGoal writes.
     */
    private final GoalTaskMapper taskMapper;

    /**
     * Supplies extra update-map entries for each task, merged into createGoal's single write.
     */
    private final GoalTaskReminderUpdateMapFactory goalTaskReminderUpdateMapFactory;

    private final GoalOrderMapper goalOrderMapper;

    public FirebaseGoalRepository(
            FirebaseDatabase database,
            GoalMapper goalMapper,
            FirebaseImageMapper imageMetadataMapper,
            GoalTaskMapper taskMapper,
            GoalTaskReminderUpdateMapFactory goalTaskReminderUpdateMapFactory,
            GoalOrderMapper goalOrderMapper) {
        // Java requires super to be called first, so the database check runs after the superclass
        // has already received the value.
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(goalMapper, "goalMapper");
        Intrinsics.checkNotNullParameter(imageMetadataMapper, "imageMetadataMapper");
        Intrinsics.checkNotNullParameter(taskMapper, "taskMapper");
        Intrinsics.checkNotNullParameter(
                goalTaskReminderUpdateMapFactory, "goalTaskReminderUpdateMapFactory");
        Intrinsics.checkNotNullParameter(goalOrderMapper, "goalOrderMapper");
        this.goalMapper = goalMapper;
        this.imageMetadataMapper = imageMetadataMapper;
        this.taskMapper = taskMapper;
        this.goalTaskReminderUpdateMapFactory = goalTaskReminderUpdateMapFactory;
        this.goalOrderMapper = goalOrderMapper;
    }

    /**
     * Static accessors the local mapper classes use to reach the private mappers through the
     * enclosing instance.
     */
    public static final GoalMapper getGoalMapper(FirebaseGoalRepository firebaseGoalRepository) {
        return firebaseGoalRepository.goalMapper;
    }

    public static final GoalOrderMapper getGoalOrderMapper(FirebaseGoalRepository firebaseGoalRepository) {
        return firebaseGoalRepository.goalOrderMapper;
    }

    /**
     * Builds one multi-path update that sets the goal node to null and, when the goal has links,
     * also the link entries that point at it. A null value in updateChildren deletes that path.
     * For example, goal g1 of user u1 with origin goal g0, task t0 and assignedTo o1 also clears
     * /goals/u1/g0/tasks/t0/linkedTo/o1 and /organization-goals-by-user/u1/o1/g1.
     */
    private static final Object removeGoalLinks(Goal goal, FirebaseGoalRepository this$0) {
        Intrinsics.checkNotNullParameter(goal, "$goal");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Map updates1 = MapsKt.mutableMapOf(TuplesKt.to(GoalPaths.Companion.goalPath(goal.getUserId(), goal.getId()), null));
        Goal.Origin target = goal.getOrigin();
        String linkedId = goal.getAssignedTo();
        // The origin task's linkedTo entry is cleared only when both an origin and an assignedTo
        // value exist, because its path needs the goal, task and linked ids.
        if ((target != null ? true : false) && (linkedId != null ? true : false)) {
            StringBuilder value = new StringBuilder("/goals/");
            value.append(goal.getUserId());
            value.append("/");
            value.append(target.getGoalId());
            value.append("/tasks/");
            value.append(target.getTaskId());
            value.append("/linkedTo/");
            value.append(linkedId);
            updates1.put(value.toString(), null);
        }
        // The organization index entry needs only assignedTo, so it is removed even when the goal
        // has no origin.
        if (linkedId != null ? true : false) {
            StringBuilder value_1 = new StringBuilder("/organization-goals-by-user/");
            value_1.append(goal.getUserId());
            value_1.append("/");
            value_1.append(linkedId);
            value_1.append("/");
            value_1.append(goal.getId());
            updates1.put(value_1.toString(), null);
        }
        // All the paths go in one updateChildren call at the root, so the deletions are applied
        // together. The Completable completes once this call returns, without waiting for the
        // returned Task.
        return this$0.getDatabase().getReference().updateChildren(updates1);
    }

    /**
     * Deletes completedAt by setting it to null and sets updatedAt to the server timestamp.
     * completeGoal runs this.
     */
    private static final Object markGoalIncomplete(
            FirebaseGoalRepository this$0, String userId, String goalId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(goalId, "$goalId");
        DatabaseReference goalReference = this$0.getReference(GoalPaths.Companion.goalPath(userId, goalId));
        return goalReference.updateChildren(MapsKt.mapOf(
                TuplesKt.to("updatedAt", ServerValue.TIMESTAMP),
                TuplesKt.to("completedAt", null)));
    }

    /**
     * Sets completedAt from the device clock in milliseconds, while updatedAt takes the server
     * timestamp, so the two can disagree. archiveGoal runs this.
     */
    private static final Object markGoalCompleted(FirebaseGoalRepository this$0, String userId, String goalId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(goalId, "$goalId");
        DatabaseReference goalReference = this$0.getReference(GoalPaths.Companion.goalPath(userId, goalId));
        return goalReference.updateChildren(MapsKt.mapOf(
                TuplesKt.to("updatedAt", ServerValue.TIMESTAMP),
                TuplesKt.to(
                        "completedAt", 
                        Long.valueOf(DateTime.now()
                                .getMillis()))));
    }

    /**
     * Streams every goal under the user's goals node. The whole list is rebuilt from scratch for
     * each snapshot.
     */
    @Override
    public Observable getGoal(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Flowable goals = FirebaseGoalsKt.observeUserGoals(getDatabase(), userId)
                .toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(goals, "toFlowable(...)");
        Observable observed = RxExtensionsKt.toV1Observable2(goals).observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observed, "observeOn(...)");
        Observable snapshots = ObservableExtensions.filterNonNull(observed);
        final class GoalListMapper extends Lambda implements Function1 {
            GoalListMapper() {
                super(1);
            }

            public final List mapSnapshot(DataSnapshot snapshot) {
                Iterable<DataSnapshot> children = snapshot.getChildren();
                Intrinsics.checkNotNullExpressionValue(children, "getChildren(...)");
                ArrayList firebaseGoals = new ArrayList();
                for (DataSnapshot child : children) {
                    FirebaseGoal.Companion companion = FirebaseGoal.Companion;
                    Intrinsics.checkNotNull(child);
                    FirebaseGoal firebaseGoal = companion.fromSnapshot(child);
                    // A child that fromSnapshot cannot turn into a FirebaseGoal returns null and
                    // is skipped, so one bad entry does not fail the whole list.
                    if (firebaseGoal != null) {
                        firebaseGoals.add(firebaseGoal);
                    }
                }
                FirebaseGoalRepository repository = FirebaseGoalRepository.this;
                ArrayList goalList = new ArrayList(CollectionsKt.collectionSizeOrDefault(firebaseGoals, 10));
                for (FirebaseGoal firebaseGoal : (ArrayList<FirebaseGoal>) firebaseGoals) {
                    // The userId captured from the outer method goes to the mapper together with
                    // each stored goal.
                    goalList.add(getGoalMapper(repository).toGoal(userId, firebaseGoal));
                }
                return goalList;
            }

            @Override
            public Object invoke(Object o) {
                return mapSnapshot((DataSnapshot) o);
            }
        }
        Function1 mapper = new GoalListMapper();
        Observable map = snapshots.map(value -> mapToGoalList(mapper, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * When subscribed, calls writeFeaturedImage, which stores storagePath as the goal's featured
     * image and updates updatedAt.
     */
    @Override
    public Completable removeGoal(String userId, String goalId, String storagePath) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(storagePath, "storagePath");
        Completable result = Completable.fromCallable(() -> FirebaseGoalRepository.writeFeaturedImage(storagePath, this, userId, goalId));
        Intrinsics.checkNotNullExpressionValue(result, "fromCallable(...)");
        return result;
    }

    /**
     * When subscribed, calls removeGoalLinks, which deletes the given goal's node and any link
     * entries it has.
     */
    @Override
    public Completable addGoal(Goal goal) {
        Intrinsics.checkNotNullParameter(goal, "goal");
        Completable result = Completable.fromCallable(() -> FirebaseGoalRepository.removeGoalLinks(goal, this));
        Intrinsics.checkNotNullExpressionValue(result, "fromCallable(...)");
        return result;
    }

    /**
     * Ids come from push() on the client, so the goal id is known before anything is written. The
     * write starts at call time rather than on subscription, and the Single only emits that id.
     */
    @Override
    public Single createGoal(
            String userId,
            String title,
            String notes,
            ImageData imageData,
            List tasks,
            ContentRef contentRef) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        // push() without a write only generates a unique child key locally. Nothing reaches the
        // database until the updateChildren call below.
        DatabaseReference goalReference = getReference(GoalPaths.Companion.goalsPath(userId)).push();
        Intrinsics.checkNotNullExpressionValue(goalReference, "push(...)");
        String goalId = goalReference.getKey();
        Intrinsics.checkNotNull(goalId);
        Map imageMetadatas = new HashMap();
        // Image metadata goes under the "featured" key only when imageData is given; otherwise the
        // map stays empty.
        if ((imageData != null ? true : false)) {
            imageMetadatas.put("featured", this.imageMetadataMapper.toMetadata(imageData));
        }
        // Every new task and reminder gets a pushed database key as its id
        Iterable taskList = (Iterable)tasks;
        ArrayList tasksWithIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(taskList, 10));
        for (GoalTask task : (Iterable<GoalTask>) taskList) {
            // Task keys are pushed under the new goal's tasks child. Any id the incoming task
            // already had is replaced by the copy below.
            DatabaseReference taskReference = goalReference.child("/tasks").push();
            Intrinsics.checkNotNullExpressionValue(taskReference, "push(...)");
            String currentTaskId = taskReference.getKey();
            Intrinsics.checkNotNull(currentTaskId);
            Iterable reminders = (Iterable)task.getReminders();
            ArrayList remindersWithIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(reminders, 10));
            for (Reminder reminder : (Iterable<Reminder>) reminders) {
                Reminder reminderWithId;
                // Single and recurring reminders draw their keys from separate child paths. Any
                // other Reminder subtype throws NoWhenBranchMatchedException, which fails the call
                // before anything is written.
                if (reminder instanceof Reminder.Single) {
                    Reminder.Single single = (Reminder.Single)reminder;
                    String reminderId = taskReference.child("reminders/single").push().getKey();
                    Intrinsics.checkNotNull(reminderId);
                    reminderWithId = new Reminder.Single(reminderId, single.getTime());
                } else if (reminder instanceof Reminder.Recurring) {
                    Reminder.Recurring recurring = (Reminder.Recurring)reminder;
                    String reminderId = taskReference.child("reminders/recurring").push().getKey();
                    Intrinsics.checkNotNull(reminderId);
                    reminderWithId = new Reminder.Recurring(reminderId, recurring.getTime(), recurring.getWeekdays());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                remindersWithIds.add(reminderWithId);
            }
            // copy keeps every field of the task but swaps in the new id and the reminders that
            // now carry ids.
            tasksWithIds.add(task.copy(currentTaskId, task.getCreatedAt(), task.getTitle(), task.getCompletedAt(), task.getNotes(), task.getStartDate(), task.getEndDate(), task.getTarget(), task.getAlnoTecStrategy(), task.getLinkedGoals(), task.getLinkedContent(), task.getChecklist(), remindersWithIds));
        }
        ArrayList firebaseTasks = new ArrayList(CollectionsKt.collectionSizeOrDefault(tasksWithIds, 10));
        for (GoalTask task : (ArrayList<GoalTask>) tasksWithIds) {
            firebaseTasks.add(this.taskMapper.toFirebase(task));
        }
        // toValueMap receives the converted tasks along with the id, title, notes, image metadata
        // and contentRef.
        Map goalValues = FirebaseGoal.Companion
                .toValueMap(goalId, title, notes, imageMetadatas, firebaseTasks, contentRef);
        HashMap updateMap = new HashMap();
        // The goal's own path is put in first. Each task's factory entries are then merged with
        // putAll, so a factory key that repeats an earlier key overwrites it.
        updateMap.put(GoalPaths.Companion.goalPath(userId, goalId), goalValues);
        for (FirebaseGoalTask firebaseTask : (ArrayList<FirebaseGoalTask>) firebaseTasks) {
            updateMap.putAll(this.goalTaskReminderUpdateMapFactory.create(userId, goalId, null, firebaseTask));
        }
        // A single updateChildren call at the root writes the goal and all the factory entries
        // together. Its Task is not awaited before the id is returned.
        getDatabase().getReference().updateChildren(updateMap);
        Single single = Single.just(goalId);
        Intrinsics.checkNotNullExpressionValue(single, "just(...)");
        return single;
    }

    /**
     * When subscribed, calls writeGoalOrder, which replaces the user's whole order node.
     */
    @Override
    public Completable updateGoalProgress(String userId, GoalOrder goalOrder) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalOrder, "goalOrder");
        Completable result = Completable.fromCallable(() -> FirebaseGoalRepository.writeGoalOrder(this, userId, goalOrder));
        Intrinsics.checkNotNullExpressionValue(result, "fromCallable(...)");
        return result;
    }

    /**
     * When subscribed, calls markGoalCompleted, which sets completedAt to the current time.
     */
    @Override
    public Completable archiveGoal(String userId, String goalId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Completable result = Completable.fromCallable(() -> FirebaseGoalRepository.markGoalCompleted(this, userId, goalId));
        Intrinsics.checkNotNullExpressionValue(result, "fromCallable(...)");
        return result;
    }

    /**
     * Streams the user's goal order rather than the goals themselves. Each snapshot of the order
     * path becomes a FirebaseGoalOrder and then a domain GoalOrder.
     */
    @Override
    public Observable getGoals(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        DatabaseReference ref = getReference(GoalPaths.Companion.orderPath(userId));
        // keepSynced(true) keeps this path cached locally, so the listener can serve data while
        // offline. The setting stays on after the stream ends.
        ref.keepSynced(true);
        Flowable snapshots = DatabaseExtensionsKt.observe(ref).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(snapshots, "toFlowable(...)");
        Observable observed = RxExtensionsKt.toV1Observable2(snapshots).observeOn(Schedulers.io());
        // GoalOrderSnapshotMapper substitutes an empty FirebaseGoalOrder instead of returning
        // null, which keeps the checkNotNull in mapOrder from failing.
        Function1 snapshotMapper = GoalOrderSnapshotMapper.INSTANCE;
        Observable mappedOrder = observed.map(value -> mapToFirebaseGoalOrder(snapshotMapper, value));
        final class GoalOrderMapping extends Lambda implements Function1 {
            GoalOrderMapping() {
                super(1);
            }

            public final GoalOrder mapOrder(FirebaseGoalOrder order) {
                GoalOrderMapper mapper = FirebaseGoalRepository.getGoalOrderMapper(FirebaseGoalRepository.this);
                Intrinsics.checkNotNull(order);
                return mapper.toDomain(order);
            }

            @Override
            public Object invoke(Object o) {
                return mapOrder((FirebaseGoalOrder) o);
            }
        }
        Function1 this_$iv = new GoalOrderMapping();
        Observable map = mappedOrder.map(it_1 -> mapToGoalOrder(this_$iv, it_1));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * When subscribed, calls writeGoalFields. updateChildren changes only the keys built by
     * toUpdateMap, so other children of the goal stay as they are.
     */
    @Override
    public Completable updateGoal(
            String userId, String goalId, String title, String notes, List tasks) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Completable result = Completable.fromCallable(() -> FirebaseGoalRepository.writeGoalFields(this, userId, goalId, title, notes, tasks));
        Intrinsics.checkNotNullExpressionValue(result, "fromCallable(...)");
        return result;
    }

    /**
     * When subscribed, calls markGoalIncomplete, which clears completedAt.
     */
    @Override
    public Completable completeGoal(String userId, String goalId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Completable result = Completable.fromCallable(() -> FirebaseGoalRepository.markGoalIncomplete(this, userId, goalId));
        Intrinsics.checkNotNullExpressionValue(result, "fromCallable(...)");
        return result;
    }

    /**
     * Streams one goal. When a snapshot yields no FirebaseGoal, null is emitted instead of an
     * error, since RxJava 1 allows null items.
     */
    @Override
    public Observable getGoalStatus(String userId, String goalId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        DatabaseReference ref = getReference(GoalPaths.Companion.goalPath(userId, goalId));
        ref.keepSynced(true);
        Flowable snapshots = DatabaseExtensionsKt.observe(ref).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(snapshots, "toFlowable(...)");
        Observable observed = RxExtensionsKt.toV1Observable2(snapshots).observeOn(Schedulers.io());
        Function1 snapshotMapper = GoalSnapshotMapper.INSTANCE;
        Observable mappedGoal = observed.map(value -> mapToFirebaseGoal(snapshotMapper, value));
        final class GoalMapping extends Lambda implements Function1 {
            GoalMapping() {
                super(1);
            }

            public final Goal mapGoal(FirebaseGoal firebaseGoal) {
                Goal goal;
                if (firebaseGoal != null) {
                    goal = getGoalMapper(FirebaseGoalRepository.this).toGoal(userId, firebaseGoal);
                } else {
                    goal = null;
                }
                return goal;
            }

            @Override
            public Object invoke(Object o) {
                return mapGoal((FirebaseGoal) o);
            }
        }
        Function1 this_$iv = new GoalMapping();
        Observable map = mappedGoal.map(it_1 -> mapToGoal(this_$iv, it_1));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Helpers that invoke a Function1 and cast its result so the map calls get typed values. A
     * result of the wrong type throws ClassCastException.
     */
    private static final FirebaseGoal mapToFirebaseGoal(Function1 this_$tmp0, Object value) {
        Intrinsics.checkNotNullParameter(this_$tmp0, "$tmp0");
        return (FirebaseGoal)this_$tmp0.invoke(value);
    }

    private static final Goal mapToGoal(Function1 this_$tmp0, Object value) {
        Intrinsics.checkNotNullParameter(this_$tmp0, "$tmp0");
        return (Goal)this_$tmp0.invoke(value);
    }

    private static final FirebaseGoalOrder mapToFirebaseGoalOrder(Function1 this_$tmp0, Object value) {
        Intrinsics.checkNotNullParameter(this_$tmp0, "$tmp0");
        return (FirebaseGoalOrder)this_$tmp0.invoke(value);
    }

    private static final GoalOrder mapToGoalOrder(Function1 this_$tmp0, Object value) {
        Intrinsics.checkNotNullParameter(this_$tmp0, "$tmp0");
        return (GoalOrder)this_$tmp0.invoke(value);
    }

    private static final List mapToGoalList(Function1 this_$tmp0, Object value) {
        Intrinsics.checkNotNullParameter(this_$tmp0, "$tmp0");
        return (List)this_$tmp0.invoke(value);
    }

    /**
     * Only the storage path is set on the metadata; its other two fields are null.
     * "images/featured" is a nested path, so updateChildren replaces only that child and leaves
     * any other images untouched.
     */
    private static final Object writeFeaturedImage(String $storagePath, FirebaseGoalRepository this$0, String userId, String goalId) {
        Intrinsics.checkNotNullParameter($storagePath, "$storagePath");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(goalId, "$goalId");
        FirebaseImageMetadata imageMetadata = new FirebaseImageMetadata($storagePath, null, null);
        DatabaseReference reference = this$0.getReference(GoalPaths.Companion.goalPath(userId, goalId));
        return reference.updateChildren(MapsKt.mapOf(
                TuplesKt.to("updatedAt", ServerValue.TIMESTAMP),
                TuplesKt.to("images/featured", imageMetadata)));
    }

    /**
     * Marks the order path keepSynced before writing. setValue then replaces the whole order node
     * rather than merging into it.
     */
    private static final Object writeGoalOrder(FirebaseGoalRepository this$0, String userId, GoalOrder goalOrder) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(goalOrder, "$goalOrder");
        DatabaseReference orderReference = this$0.getReference(GoalPaths.Companion.orderPath(userId));
        orderReference.keepSynced(true);
        return orderReference.setValue(this$0.goalOrderMapper.toFirebase(goalOrder));
    }

    /**
     * Only the ids are null-checked here. Null title or notes are passed unchanged to toUpdateMap.
     */
    private static final Object writeGoalFields(
            FirebaseGoalRepository this$0, String userId, String goalId, String title, String notes, List tasks) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(goalId, "$goalId");
        DatabaseReference goalReference = this$0.getReference(GoalPaths.Companion.goalPath(userId, goalId));
        Map updates = FirebaseGoal.Companion.toUpdateMap(title, notes, tasks);
        return goalReference.updateChildren(updates);
    }
}
