/*
 * Provider that wraps each GoalCollectionHolder from its provider in a new GoalCollectionAdapter
 * on every get call.
 */
package app.goal.complete;

public final class GoalCollectionAdapterFactory implements javax.inject.Provider {
    private final javax.inject.Provider provider;

    public GoalCollectionAdapterFactory(javax.inject.Provider provider) {
        this.provider = provider;
    }

    public static GoalCollectionAdapterFactory create(javax.inject.Provider provider) {
        return new GoalCollectionAdapterFactory(provider);
    }

    public static GoalCollectionAdapter createAdapter(GoalCollectionHolder provider) {
        return new GoalCollectionAdapter(provider);
    }

    @Override
    public GoalCollectionAdapter get() {
        // The cast requires the wrapped provider to return a GoalCollectionHolder.
        return createAdapter((GoalCollectionHolder) this.provider.get());
    }
}
