/*
 * Stores a goal's tasks in Firebase Realtime Database under paths from GoalPaths and exposes them
 * as RxJava types. One method reads a task once and maps it through GoalTaskMapper; the others add
 * a task, remove one, or set or clear its completedAt. Each write also stamps the owning goal's
 * updatedAt with a server timestamp in the same multi-path updateChildren call, so both changes
 * succeed or fail together.
 */
package app.goal.data2;

import app.goal.mapper.GoalTaskMapper;
import app.tasks.rx.TaskExtensionsKt;

import az.n0_2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.goal.common.data.firebase.model.FirebaseGoalTask;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import rx.Observable;
import rx.Single;

import java.util.Map;
import java.util.Objects;

import app.planning.ComponentFactory;

import upload.FirebaseRepository;

import io.reactivex.Flowable;

import zy.s_2;

public final class FirebaseGoalTaskRepository extends FirebaseRepository implements ComponentFactory {
    /**
     * Converts the stored FirebaseGoalTask into the domain task that createTimer returns.
     */
    private final GoalTaskMapper goalTaskMapper;

    /**
     * Takes only the first snapshot from the live listener, so the task is read once; if the node
     * is missing, getValue returns null and requireNonNull fails the Single with a
     * NullPointerException.
     */
    @Override
    public Single createTimer(String userId, String goalId, String taskId) {
        Flowable snapshots = DatabaseExtensionsKt.observe(this.getReference(GoalPaths.Companion.taskPath(userId, goalId, taskId))).toFlowable(io.reactivex.BackpressureStrategy.LATEST);
        Single firstSnapshot = ku.a_2.F(snapshots).take(1).toSingle();
        return firstSnapshot.map(snapshot -> {
            Object value = ((DataSnapshot) snapshot).getValue(FirebaseGoalTask.class);
            Objects.requireNonNull(value);
            return this.goalTaskMapper.toDomain((FirebaseGoalTask) value);
        });
    }

    /**
     * Emits the new task id right away, before the write finishes, then completes when the update
     * succeeds or errors with the Firebase exception; a subscriber can therefore see an id for a
     * task that never got saved.
     */
    @Override
    public Observable createScheduler(String userId, String goalId, String title) {
        return Observable.create(source -> {
            rx.Emitter emitter = (rx.Emitter) source;
            GoalPaths.Companion paths = GoalPaths.Companion;
            DatabaseReference goalReference = this.getReference(paths.goalPath(userId, goalId));
            // push generates the task id on the client, so no read is needed before writing.
            DatabaseReference itemReference = this.getReference(paths.tasksPath(userId, goalId)).push();
            String taskId = itemReference.getKey();
            Objects.requireNonNull(taskId);
            emitter.onNext(taskId);
            // 28 marks the last three arguments as defaulted
            Map taskMap = FirebaseGoalTask.Companion.buildCreationMap(taskId, title, null, null, null);
            Task task = goalReference.updateChildren(n0_2.l(s_2.a("updatedAt", com.google.firebase.database.ServerValue.TIMESTAMP), s_2.a("tasks/" + taskId, taskMap)));
            kotlin.jvm.functions.Function1 onSuccess = new CompletionCallback(emitter);
            task.addOnSuccessListener(result -> onSuccess.invoke(result));
            // The failure exception is passed on as it is.
            task.addOnFailureListener(e -> emitter.onError(e));
            Observable.just(taskId);
        }, rx.Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Deletes the task, because writing null to a path removes that node. Both paths are full
     * paths from the root, since the update runs on the root reference. Deferred, so the write
     * runs on each subscription and not when the method is called.
     */
    @Override
    public rx.Completable createTracker(String userId, String goalId, String taskId) {
        return rx.Completable.defer(() -> {
            GoalPaths.Companion paths = GoalPaths.Companion;
            String goalPath = paths.goalPath(userId, goalId);
            String taskPath = paths.taskPath(userId, goalId, taskId);
            Task task = this.getDatabase().getReference().updateChildren(n0_2.l(s_2.a(goalPath + "/updatedAt", com.google.firebase.database.ServerValue.TIMESTAMP), s_2.a(taskPath, null)));
            return ku.a_2.F(TaskExtensionsKt.toCompletable(task).toFlowable()).toCompletable();
        });
    }

    /**
     * Clears completedAt so the task is no longer marked done; the update map is built once, but
     * the write runs only on subscription and runs again on each resubscription.
     */
    @Override
    public rx.Completable createReminder(String userId, String goalId, String taskId) {
        DatabaseReference goalReference = this.getReference(GoalPaths.Companion.goalPath(userId, goalId));
        Map updates = n0_2.l(s_2.a("updatedAt", com.google.firebase.database.ServerValue.TIMESTAMP), s_2.a("tasks/" + taskId + "/completedAt", null));
        return rx.Completable.defer(() -> ku.a_2.F(TaskExtensionsKt.toCompletable(goalReference.updateChildren(updates)).toFlowable()).toCompletable());
    }

    /**
     * Same as createReminder, except that completedAt is set to the server timestamp, which marks
     * the task done.
     */
    @Override
    public rx.Completable createPlanView(String userId, String goalId, String taskId) {
        DatabaseReference goalReference = this.getReference(GoalPaths.Companion.goalPath(userId, goalId));
        Map updates = n0_2.l(s_2.a("updatedAt", com.google.firebase.database.ServerValue.TIMESTAMP), s_2.a("tasks/" + taskId + "/completedAt", com.google.firebase.database.ServerValue.TIMESTAMP));
        return rx.Completable.defer(() -> ku.a_2.F(TaskExtensionsKt.toCompletable(goalReference.updateChildren(updates)).toFlowable()).toCompletable());
    }

    public FirebaseGoalTaskRepository(FirebaseDatabase database, GoalTaskMapper goalTaskMapper) {
        super(database);
        this.goalTaskMapper = goalTaskMapper;
    }
}
