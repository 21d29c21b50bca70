package app.goal.complete;

/**
 * Each get() builds a new holder and with it a new stream, so streams are shared only within one
 * holder instance.
 */
public final class GoalCollectionHolderFactory implements yy.a_2 {
    private final yy.a_2 provider;

    public GoalCollectionHolderFactory(yy.a_2 provider) {
        this.provider = provider;
    }

    public static GoalCollectionHolderFactory create(yy.a_2 provider) {
        return new GoalCollectionHolderFactory(provider);
    }

    public static GoalCollectionHolder createGoalCollectionHolder(UserGoalsStreamBuilder provider) {
        return new GoalCollectionHolder(provider);
    }

    @Override
    public GoalCollectionHolder get() {
        return createGoalCollectionHolder((UserGoalsStreamBuilder) this.provider.get());
    }
}
