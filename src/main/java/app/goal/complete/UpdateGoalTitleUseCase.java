/*
 * Changes only a goal's title through the repository's updateGoal entry for default arguments.
 */
package app.goal.complete;

import app.goals.GoalRepository;
import app.premium.PremiumAccessRepository;
import kotlin.jvm.internal.Intrinsics;
import rx.Completable;

public final class UpdateGoalTitleUseCase {
    private final GoalRepository goalRepository;
    private final PremiumAccessRepository userRepository;

    public UpdateGoalTitleUseCase(PremiumAccessRepository userRepository, GoalRepository goalRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(goalRepository, "goalRepository");
        this.userRepository = userRepository;
        this.goalRepository = goalRepository;
    }

    public final Completable updateTitle(String userId, String goalId, String title) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(title, "title");
        // Mask 24 is 8 + 16, so description (fourth) and task order (fifth) take their defaults
        // and only the title is written.
        return GoalRepository.DefaultImpls.updateGoal$default(this.goalRepository, userId, goalId, title, null, null, 24, null);
    }
}
