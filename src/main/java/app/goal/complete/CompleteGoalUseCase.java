/*
 * Marks a goal complete through the repository and logs a GoalCompletedEvent for that goal id once
 * the repository's Completable finishes. If the completion fails, no event is sent.
 */
package app.goal.complete;

import app.analytics.goals.GoalCompletedEvent;
import app.events.EventListener;
import app.goals.GoalRepository;
import kotlin.jvm.internal.Intrinsics;
import rx.Completable;

public final class CompleteGoalUseCase {
    private final EventListener eventLogger;
    private final GoalRepository goalRepository;

    public CompleteGoalUseCase(GoalRepository goalRepository, EventListener eventLogger) {
        Intrinsics.checkNotNullParameter(goalRepository, "goalRepository");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        this.goalRepository = goalRepository;
        this.eventLogger = eventLogger;
    }

    /**
     * Runs from doOnCompleted, so the event is sent only after the repository reports success,
     * once per completion.
     */
    private static final void completeGoal$lambda$0(CompleteGoalUseCase useCase, String goalId) {
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        Intrinsics.checkNotNullParameter(goalId, "$goalId");
        useCase.eventLogger.onEvent(new GoalCompletedEvent(goalId));
    }

    public final Completable completeGoal(String userId, String goalId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        CompleteGoalUseCase useCase = this;
        // Only goalId is captured for the event; userId is used for the repository call alone.
        Completable doOnCompleted = this.goalRepository.completeGoal(userId, goalId).doOnCompleted(() -> completeGoal$lambda$0(useCase, goalId));
        Intrinsics.checkNotNullExpressionValue(doOnCompleted, "doOnCompleted(...)");
        return doOnCompleted;
    }
}
