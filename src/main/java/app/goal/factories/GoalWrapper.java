/*
 * Shared function that wraps a created Goal in GoalResult.Success; withGoalCreationCheck maps each
 * created goal through it. A null goal throws.
 */
package app.goal.factories;

import goal.Goal;

import app.goal3.GoalResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoalWrapper extends Lambda<GoalResult.Success> implements Function1<Goal, GoalResult.Success> {
    public static final GoalWrapper INSTANCE = new GoalWrapper();

    GoalWrapper() {
        super(1);
    }

    @Override
    public final GoalResult.Success invoke(Goal goal) {
        Intrinsics.checkNotNullParameter(goal, "goal");
        return new GoalResult.Success(goal);
    }
}
