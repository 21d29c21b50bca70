/*
 * Provider that builds a new GoalCollectionHolder on each get call, so each call sets up its own
 * shared stream from the UserGoalsStreamBuilder the wrapped provider returns.
 */
package app.goal.complete;

public final class GoalCollectionHolderFactory implements javax.inject.Provider {
    private final javax.inject.Provider provider;

    public GoalCollectionHolderFactory(javax.inject.Provider provider) {
        this.provider = provider;
    }

    public static GoalCollectionHolderFactory create(javax.inject.Provider provider) {
        return new GoalCollectionHolderFactory(provider);
    }

    public static GoalCollectionHolder createGoalCollectionHolder(UserGoalsStreamBuilder provider) {
        return new GoalCollectionHolder(provider);
    }

    @Override
    public GoalCollectionHolder get() {
        // The holder sets up its stream in its constructor, so the builder is used as soon as get
        // runs.
        return createGoalCollectionHolder((UserGoalsStreamBuilder) this.provider.get());
    }
}
