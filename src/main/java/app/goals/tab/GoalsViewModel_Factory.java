package app.goals.tab;

import app.goal.complete.GoalCollectionHolder;

import yy.a_2;

/**
 * Builds a new GoalsViewModel on each get call from the display mode store, selected tab relay and
 * goal collection holder providers.
 */
public final class GoalsViewModel_Factory implements a_2 {
    private final a_2 displayModeStoreProvider;
    private final a_2 selectedTabRelayProvider;
    private final a_2 goalCollectionsProvider;


    public GoalsViewModel_Factory(
            a_2 displayModeStoreProvider,
            a_2 selectedTabRelayProvider,
            a_2 goalCollectionsProvider
    ) {
        this.displayModeStoreProvider = displayModeStoreProvider;
        this.selectedTabRelayProvider = selectedTabRelayProvider;
        this.goalCollectionsProvider = goalCollectionsProvider;
    }

    public static GoalsViewModel_Factory create(
            a_2 displayModeStoreProvider,
            a_2 selectedTabRelayProvider,
            a_2 goalCollectionsProvider
    ) {
        return new GoalsViewModel_Factory(
                displayModeStoreProvider,
                selectedTabRelayProvider,
                goalCollectionsProvider
        );
    }

    public static GoalsViewModel newInstance(
            GoalsTabDisplayModeStore displayModeStore,
            vj.d_2 selectedTabRelay,
            GoalCollectionHolder goalCollections
    ) {
        return new GoalsViewModel(displayModeStore, selectedTabRelay, goalCollections);
    }

    @Override
    public GoalsViewModel get() {
        // Values are taken from the providers on every get call, in constructor order. A provider
        // that returns a different type fails here with ClassCastException.
        return newInstance(
                (GoalsTabDisplayModeStore) displayModeStoreProvider.get(),
                (vj.d_2) selectedTabRelayProvider.get(),
                (GoalCollectionHolder) goalCollectionsProvider.get()
        );
    }
}
