/*
 * Turns the current user's goal monitoring stream into a Completable that drops every emitted
 * value and reports only that stream's completion or error.
 */
package app.goal.complete;

import kotlin.jvm.internal.Intrinsics;

public final class GoalCollectionsWatcher {
    private final UserGoalsStreamBuilder goalCollectionsTask;

    public GoalCollectionsWatcher(UserGoalsStreamBuilder monitorGoalCollectionsTask) {
        Intrinsics.checkNotNullParameter(monitorGoalCollectionsTask, "monitorGoalCollectionsTask");
        this.goalCollectionsTask = monitorGoalCollectionsTask;
    }

    public final io.reactivex.Completable awaitCompletion() {
        // Calls monitorGoalsForCurrentUser on each call rather than using the replayed stream that
        // GoalCollectionHolder keeps.
        io.reactivex.Completable it = this.goalCollectionsTask.monitorGoalsForCurrentUser().ignoreElements();
        Intrinsics.checkNotNullExpressionValue(it, "ignoreElements(...)");
        return it;
    }
}
