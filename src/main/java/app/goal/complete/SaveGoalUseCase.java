/*
 * Saves a whole Goal by passing it to the repository's addGoal and returning that Completable
 * unchanged, with only a null check on the goal.
 */
package app.goal.complete;

import app.goals.GoalRepository;
import goal.Goal;
import kotlin.jvm.internal.Intrinsics;
import rx.Completable;

public final class SaveGoalUseCase {
    private final GoalRepository goalRepository;

    public SaveGoalUseCase(GoalRepository goalRepository) {
        Intrinsics.checkNotNullParameter(goalRepository, "goalRepository");
        this.goalRepository = goalRepository;
    }

    public final Completable saveGoal(Goal goal) {
        Intrinsics.checkNotNullParameter(goal, "goal");
        return this.goalRepository.addGoal(goal);
    }
}
