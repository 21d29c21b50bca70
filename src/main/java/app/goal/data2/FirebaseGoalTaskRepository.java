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

import f40.e_2;
import f40.i_2;

import java.util.Map;
import java.util.Objects;

import planning.GoalSteps;

import upload.FirebaseRepository;

import ux.h_2;

import zy.s_2;

public final class FirebaseGoalTaskRepository extends FirebaseRepository implements GoalSteps {
    private final GoalTaskMapper goalTaskMapper;

    @Override
    public i_2 createTimer(String userId, String goalId, String taskId) {
        // Listens on the single task path, not the whole tasks list.
        h_2 snapshots = DatabaseExtensionsKt.observe(this.getReference(GoalPaths.Companion.taskPath(userId, goalId, taskId))).N0(ux.a_2.LATEST);
        i_2 firstSnapshot = ku.a_2.F(snapshots).V(1).Z();
        return firstSnapshot.p(snapshot -> {
            // getValue returns null when no task exists at the path, so a missing task fails here
            // with NullPointerException.
            Object value = ((DataSnapshot) snapshot).getValue(FirebaseGoalTask.class);
            Objects.requireNonNull(value);
            return this.goalTaskMapper.toGoalTask((FirebaseGoalTask) value);
        });
    }

    @Override
    public e_2 createScheduler(String userId, String goalId, String title) {
        return e_2.m(source -> {
            f40.c_2 emitter = (f40.c_2) source;
            GoalPaths.Builder paths = GoalPaths.Companion;
            DatabaseReference goalReference = this.getReference(paths.goalPath(userId, goalId));
            // push() makes a unique key on the client without writing, so the task id exists
            // before anything reaches the database.
            DatabaseReference itemReference = this.getReference(paths.tasksPath(userId, goalId)).push();
            String taskId = itemReference.getKey();
            Objects.requireNonNull(taskId);
            emitter.c(taskId);
            // 28 marks the last three arguments as defaulted
            Map taskMap = FirebaseGoalTask.Companion.buildCreationMap$default(FirebaseGoalTask.Companion, taskId, title, null, null, null, 28, null);
            // A single updateChildren call on the goal writes updatedAt and the new task node
            // together, so both land or neither does.
            Task task = goalReference.updateChildren(n0_2.l(s_2.a("updatedAt", eg.f_2.a), s_2.a("tasks/" + taskId, taskMap)));
            mz.l_2 onSuccess = new CompletionCallback(emitter);
            task.addOnSuccessListener(result -> onSuccess.invoke(result));
            // Only the cause of the failure is passed on, not the exception itself.
            task.addOnFailureListener(e -> emitter.onError(e.getCause()));
            e_2.y(taskId);
        }, f40.c_2.a_2.BUFFER);
    }

    @Override
    public f40.a_2 createTracker(String userId, String goalId, String taskId) {
        return f40.a_2.i(() -> {
            GoalPaths.Builder paths = GoalPaths.Companion;
            String goalPath = paths.goalPath(userId, goalId);
            String taskPath = paths.taskPath(userId, goalId, taskId);
            // A multi-path update from the root, where null under the task path deletes the task
            // in the same write that touches the goal's updatedAt.
            Task task = this.getRootReference().updateChildren(n0_2.l(s_2.a(goalPath + "/updatedAt", eg.f_2.a), s_2.a(taskPath, null)));
            return ku.a_2.E(TaskExtensionsKt.toCompletable(task));
        });
    }

    @Override
    public f40.a_2 createReminder(String userId, String goalId, String taskId) {
        DatabaseReference goalReference = this.getReference(GoalPaths.Companion.goalPath(userId, goalId));
        // Writing null removes completedAt, leaving the task not completed.
        Map updates = n0_2.l(s_2.a("updatedAt", eg.f_2.a), s_2.a("tasks/" + taskId + "/completedAt", null));
        return f40.a_2.r(() -> goalReference.updateChildren(updates));
    }

    @Override
    public f40.a_2 createPlanView(String userId, String goalId, String taskId) {
        DatabaseReference goalReference = this.getReference(GoalPaths.Companion.goalPath(userId, goalId));
        // completedAt gets the same value as updatedAt in this write.
        Map updates = n0_2.l(s_2.a("updatedAt", eg.f_2.a), s_2.a("tasks/" + taskId + "/completedAt", eg.f_2.a));
        return f40.a_2.r(() -> goalReference.updateChildren(updates));
    }

    public FirebaseGoalTaskRepository(FirebaseDatabase database, GoalTaskMapper goalTaskMapper) {
        super(database);
        this.goalTaskMapper = goalTaskMapper;
    }
}
