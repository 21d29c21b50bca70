/*
 * Injection provider for GoalsViewModel. It holds providers for the display mode store, the
 * selected-tab relay and the goal collection holder, and each get resolves all three and builds a
 * new view model. The static newInstance builds the same object from values that are already
 * resolved.
 */
package app.goals.tab;

import app.goal.complete.GoalCollectionHolder;

import javax.inject.Provider;

public final class GoalsViewModel_Factory implements Provider {
    private final Provider displayModeStoreProvider;
    private final Provider selectedTabRelayProvider;
    private final Provider goalCollectionsProvider;


    public GoalsViewModel_Factory(
            Provider displayModeStoreProvider,
            Provider selectedTabRelayProvider,
            Provider goalCollectionsProvider
    ) {
        this.displayModeStoreProvider = displayModeStoreProvider;
        this.selectedTabRelayProvider = selectedTabRelayProvider;
        this.goalCollectionsProvider = goalCollectionsProvider;
    }

    public static GoalsViewModel_Factory create(
            Provider displayModeStoreProvider,
            Provider selectedTabRelayProvider,
            Provider goalCollectionsProvider
    ) {
        return new GoalsViewModel_Factory(
                displayModeStoreProvider,
                selectedTabRelayProvider,
                goalCollectionsProvider
        );
    }

    /**
     * Passes the three values to the GoalsViewModel constructor, which throws if any of them is
     * null.
     */
    public static GoalsViewModel newInstance(
            GoalsTabDisplayModeStore displayModeStore,
            com.jakewharton.rxrelay2.Relay selectedTabRelay,
            GoalCollectionHolder goalCollections
    ) {
        return new GoalsViewModel(displayModeStore, selectedTabRelay, goalCollections);
    }

    @Override
    public GoalsViewModel get() {
        // The casts are unchecked, so each provider must return the type named in its cast, or get
        // throws ClassCastException.
        return newInstance(
                (GoalsTabDisplayModeStore) displayModeStoreProvider.get(),
                (com.jakewharton.rxrelay2.Relay) selectedTabRelayProvider.get(),
                (GoalCollectionHolder) goalCollectionsProvider.get()
        );
    }
}
