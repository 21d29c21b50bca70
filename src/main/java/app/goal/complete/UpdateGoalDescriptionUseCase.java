/*
 * Changes only a goal's description through the repository's updateGoal entry for default
 * arguments, leaving the title and task order untouched.
 */
package app.goal.complete;

import app.goals.GoalRepository;
import kotlin.jvm.internal.Intrinsics;
import rx.Completable;

public final class UpdateGoalDescriptionUseCase {
    private final GoalRepository goalRepository;

    public UpdateGoalDescriptionUseCase(GoalRepository goalRepository) {
        Intrinsics.checkNotNullParameter(goalRepository, "goalRepository");
        this.goalRepository = goalRepository;
    }

    /**
     * Mask 20 is 4 + 16, so the title (third) and task order (fifth) arguments take their
     * defaults, and the nulls passed for them are ignored.
     */
    public final Completable updateDescription(String userId, String goalId, String description) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(description, "description");
        // the mask marks the arguments left to their default values
        return GoalRepository.DefaultImpls.updateGoal$default(this.goalRepository, userId, goalId, null, description, null, 20, null);
    }
}
