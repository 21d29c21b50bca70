package app.goal.factories;

import app.agenda3.AgendaRepository;
import app.dayplan.firebase.FirebaseUserDayPlanRepository;
import app.goal.complete.GoalCollectionAdapter;
import app.goal.data.FirebaseGoalRepository;
import app.goal.data2.FirebaseGoalTaskRepository;
import app.goals.GoalRepository;
import app.planning.ComponentFactory;
import app.remoteconfig.RemoteConfigValues;
import app.todo.data.FirebaseTodoTaskRepository;

import todo.TodoTaskApi;
import todo.TodoTaskSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class GoalsModule {
    public final AgendaRepository provideGoalRepository(FirebaseUserDayPlanRepository firebaseUserDayPlanRepository) {
        Intrinsics.checkNotNullParameter(firebaseUserDayPlanRepository, "repository");
        return firebaseUserDayPlanRepository;
    }

    public final Observable provideGoalsMonitorStream(GoalCollectionAdapter goalCollectionAdapter) {
        Intrinsics.checkNotNullParameter(goalCollectionAdapter, "goalsMonitor");
        return goalCollectionAdapter.getDistinctStream();
    }

    /**
     * take(1) followed by singleOrError emits the first item, or errors if the stream completes
     * without one. Because of take(1), later items cannot cause an error.
     */
    public final Single provideFirstGoalSingle(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "stream");
        Single first = observable.take(1L).singleOrError();
        Intrinsics.checkNotNullExpressionValue(first, "singleOrError(...)");
        return first;
    }

    public final GoalRepository provideLimitRepository(FirebaseGoalRepository firebaseGoalRepository) {
        Intrinsics.checkNotNullParameter(firebaseGoalRepository, "repository");
        return firebaseGoalRepository;
    }

    public final ComponentFactory provideCollectionRepository(FirebaseGoalTaskRepository firebaseGoalTaskRepository) {
        Intrinsics.checkNotNullParameter(firebaseGoalTaskRepository, "repository");
        return firebaseGoalTaskRepository;
    }

    /**
     * Binds GoalCreationGate to GoalCreationChecker, so gate users get the check that combines
     * goal collections with premium access.
     */
    public final GoalCreationGate provideLimitChecker(GoalCreationChecker goalCreationChecker) {
        Intrinsics.checkNotNullParameter(goalCreationChecker, "checker");
        return goalCreationChecker;
    }

    /**
     * The GoalLimit returned is whatever RemoteConfigValues reports when this binding is resolved.
     */
    public final GoalLimit provideGoalLimitConfig(RemoteConfigValues remoteConfigValues) {
        Intrinsics.checkNotNullParameter(remoteConfigValues, "configRepository");
        return remoteConfigValues.getMaximumFreeGoals();
    }

    public final TodoTaskApi provideTodoRepository(FirebaseTodoTaskRepository firebaseTodoTaskRepository) {
        Intrinsics.checkNotNullParameter(firebaseTodoTaskRepository, "repository");
        return firebaseTodoTaskRepository;
    }

    public final Observable provideTodoTaskStream(TodoTaskSource todoTaskSource) {
        Intrinsics.checkNotNullParameter(todoTaskSource, "todoTaskMonitor");
        return todoTaskSource.getDistinctStream();
    }
}
