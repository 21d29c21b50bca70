/*
 * Replaces the task order list of one goal, leaving its title and description unchanged.
 */
package app.goal.complete;

import app.goals.GoalRepository;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import rx.Completable;

public final class UpdateGoalTaskOrderUseCase {
    private final GoalRepository goalRepository;

    public UpdateGoalTaskOrderUseCase(GoalRepository goalRepository) {
        Intrinsics.checkNotNullParameter(goalRepository, "goalRepository");
        this.goalRepository = goalRepository;
    }

    public final Completable updateTaskOrder(String ownerId, String goalId, List<String> taskOrder) {
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(taskOrder, "taskOrder");
        // Mask 12 is 4 + 8, so the title and description slots take their defaults and only
        // taskOrder, the fifth argument, is applied. An empty list is passed on as it is.
        return GoalRepository.DefaultImpls.updateGoal$default(this.goalRepository, ownerId, goalId, null, null, taskOrder, 12, null);
    }
}
