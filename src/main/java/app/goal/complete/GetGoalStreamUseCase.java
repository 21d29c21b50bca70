/*
 * Exposes a goal's live status as an RxJava 2 Observable. It converts the repository stream with
 * toV2Observable2 after dropping null statuses.
 */
package app.goal.complete;

import app.goals.GoalRepository;
import app.observable.ObservableExtensions;
import app.ui.extensions.RxExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetGoalStreamUseCase {
    private final GoalRepository goalRepository;

    public GetGoalStreamUseCase(GoalRepository goalRepository) {
        Intrinsics.checkNotNullParameter(goalRepository, "goalRepository");
        this.goalRepository = goalRepository;
    }

    public final io.reactivex.Observable getGoalStream(String userId, String goalId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        // Unlike the create use cases there is no take(1): every non-null status update is passed
        // on for as long as the repository stream runs.
        return RxExtensionsKt.toV2Observable2(ObservableExtensions.filterNonNull(this.goalRepository.getGoalStatus(userId, goalId)));
    }
}
