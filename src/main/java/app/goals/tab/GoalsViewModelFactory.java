/*
 * Injection provider that builds a GoalsTabViewModel, not a GoalsViewModel, from five providers:
 * the goals stream, the display mode store, the selected-tab relay, an UpdateGoalOrderUseCase and
 * the GoalNavigator. get resolves all five on every call, so each call yields a new view model
 * with freshly provided dependencies.
 */
package app.goals.tab;

import app.goal.complete.UpdateGoalOrderUseCase;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class GoalsViewModelFactory implements Provider {
    private final Provider goalsStreamProvider;
    private final Provider displayModeStoreProvider;
    private final Provider selectedTabRelayProvider;
    /**
     * This provider must supply an UpdateGoalOrderUseCase, because get casts its result to that
     * type.
     */
    private final Provider goalCollectionsProvider;
    private final Provider goalNavigatorProvider;

    public GoalsViewModelFactory(
            Provider goalsStreamProvider,
            Provider displayModeStoreProvider,
            Provider selectedTabRelayProvider,
            Provider goalCollectionsProvider,
            Provider goalNavigatorProvider
    ) {
        this.goalsStreamProvider = goalsStreamProvider;
        this.displayModeStoreProvider = displayModeStoreProvider;
        this.selectedTabRelayProvider = selectedTabRelayProvider;
        this.goalCollectionsProvider = goalCollectionsProvider;
        this.goalNavigatorProvider = goalNavigatorProvider;
    }

    public static GoalsViewModelFactory create(
            Provider goalsStreamProvider,
            Provider displayModeStoreProvider,
            Provider selectedTabRelayProvider,
            Provider goalCollectionsProvider,
            Provider goalNavigatorProvider
    ) {
        return new GoalsViewModelFactory(
                goalsStreamProvider,
                displayModeStoreProvider,
                selectedTabRelayProvider,
                goalCollectionsProvider,
                goalNavigatorProvider
        );
    }

    /**
     * Arguments pass straight to the GoalsTabViewModel constructor in the same order, with
     * setGoalOrderUseCase in fourth place.
     */
    public static GoalsTabViewModel newInstance(
            Observable goalsStream,
            GoalsTabDisplayModeStore displayModeStore,
            com.jakewharton.rxrelay2.Relay selectedTabRelay,
            UpdateGoalOrderUseCase setGoalOrderUseCase,
            GoalNavigator navigator
    ) {
        return new GoalsTabViewModel(
                goalsStream,
                displayModeStore,
                selectedTabRelay,
                setGoalOrderUseCase,
                navigator
        );
    }

    @Override
    public GoalsTabViewModel get() {
        // Each provider result is cast without a check; a provider of the wrong type fails with
        // ClassCastException when get runs.
        return newInstance(
                (Observable) goalsStreamProvider.get(),
                (GoalsTabDisplayModeStore) displayModeStoreProvider.get(),
                (com.jakewharton.rxrelay2.Relay) selectedTabRelayProvider.get(),
                (UpdateGoalOrderUseCase) goalCollectionsProvider.get(),
                (GoalNavigator) goalNavigatorProvider.get()
        );
    }
}
