/*
 * Completes a goal by archiving it in the GoalRepository and logging a GoalCompletedEvent once the
 * archive finishes. The repository returns an RxJava 1 Completable, which is extended with the
 * logging step and then converted to an RxJava 2 Completable for callers.
 */
package app.goal.complete;

import app.analytics.goals.GoalCompletedEvent;
import app.events.EventListener;
import app.goals.GoalRepository;
import app.ui.extensions.RxExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteGoalUseCase2 {

    private final GoalRepository goalRepository;

    private final EventListener eventLogger;

    public CompleteGoalUseCase2(GoalRepository goalRepository, EventListener eventLogger) {
        Intrinsics.checkNotNullParameter(goalRepository, "goalRepository");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        this.goalRepository = goalRepository;
        this.eventLogger = eventLogger;
    }

    /**
     * Static helper run by the completion callback; the receiver is passed explicitly as useCase.
     */
    private static final void logGoalCompleted(CompleteGoalUseCase2 useCase, String goalId) {
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        Intrinsics.checkNotNullParameter(goalId, "$goalId");
        useCase.eventLogger.onEvent(new GoalCompletedEvent(goalId));
    }

    public final io.reactivex.Completable completeGoal(String userId, String goalId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        // doOnCompleted logs only when archiving succeeds, so a failed archive records no event.
        rx.Completable completable = this.goalRepository.archiveGoal(userId, goalId).doOnCompleted(() -> logGoalCompleted(this, goalId));
        Intrinsics.checkNotNullExpressionValue(completable, "doOnCompleted(...)");
        return RxExtensionsKt.toV2Completable2(completable);
    }
}
