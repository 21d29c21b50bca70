/*
 * Holds one shared goal stream for the current user, built once in the constructor with
 * replayingShare. Subscribers share one upstream subscription, and late subscribers receive the
 * latest value.
 */
package app.goal.complete;

import kotlin.jvm.internal.Intrinsics;

public final class GoalCollectionHolder {
    private final io.reactivex.Observable goalCollection;

    public GoalCollectionHolder(UserGoalsStreamBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.goalCollection = replay.ReplayingShareKt.replayingShare$default(builder.monitorGoalsForCurrentUser(), null, 1, null);
    }

    public final io.reactivex.Observable getGoalCollection() {
        return this.goalCollection;
    }
}
