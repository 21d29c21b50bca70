/*
 * Function that CreateGoalFromTemplateUseCase uses to turn a created goal id into the goal itself.
 * It reads the goal status for the stored user id and emits the first non-null value as a Single.
 */
package app.goal.complete;

import app.goals.GoalRepository;
import app.observable.ObservableExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.Single;

final class FetchCreatedGoal extends Lambda implements Function1 {
    final CreateGoalFromTemplateUseCase useCase;
    final String userId;

    FetchCreatedGoal(CreateGoalFromTemplateUseCase useCase, String userId) {
        super(1);
        this.useCase = useCase;
        this.userId = userId;
    }

    /**
     * Fails if goalId is null. If the status stream completes with no non-null value, toSingle
     * signals an error instead of emitting.
     */
    public final Single invoke(String goalId) {
        GoalRepository goalRepository = CreateGoalFromTemplateUseCase.access$getGoalRepository$p(this.useCase);
        String ownerId = this.userId;
        Intrinsics.checkNotNullExpressionValue(ownerId, "$userId");
        Intrinsics.checkNotNull(goalId);
        return ObservableExtensions.filterNonNull(goalRepository.getGoalStatus(ownerId, goalId)).take(1).toSingle();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((String) o);
    }
}
