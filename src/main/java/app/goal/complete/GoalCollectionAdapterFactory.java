package app.goal.complete;

/**
 * Each get() builds a new adapter. Adapters built over the same holder share that holder's single
 * collection stream.
 */
public final class GoalCollectionAdapterFactory implements yy.a_2 {
    private final yy.a_2 provider;

    public GoalCollectionAdapterFactory(yy.a_2 provider) {
        this.provider = provider;
    }

    public static GoalCollectionAdapterFactory create(yy.a_2 provider) {
        return new GoalCollectionAdapterFactory(provider);
    }

    public static GoalCollectionAdapter createAdapter(GoalCollectionHolder provider) {
        return new GoalCollectionAdapter(provider);
    }

    @Override
    public GoalCollectionAdapter get() {
        return createAdapter((GoalCollectionHolder) this.provider.get());
    }
}
