package app.goal.complete;

import kotlin.jvm.internal.Intrinsics;

public final class GoalCollectionHolder {
    private final ux.q_2 goalCollection;

    public GoalCollectionHolder(UserGoalsStreamBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The stream is built once here, so every getGoalCollection caller gets the same instance.
        this.goalCollection = oj.b_2.b(builder.monitorGoalsForCurrentUser(), null, 1, null);
    }

    public final ux.q_2 getGoalCollection() {
        return this.goalCollection;
    }
}
