package app.goals.tab;

import app.goal.complete.UpdateGoalOrderUseCase;

import ux.q_2;

import yy.a_2;

/**
 * This factory builds a GoalsTabViewModel, not a GoalsViewModel, from five providers.
 */
public final class GoalsViewModelFactory implements a_2 {
    private final a_2 goalsStreamProvider;
    private final a_2 displayModeStoreProvider;
    private final a_2 selectedTabRelayProvider;
    private final a_2 goalCollectionsProvider;
    private final a_2 goalNavigatorProvider;

    /**
     * The constructor, create and newInstance take their arguments in the same order. Reordering
     * one without the others mixes up the dependencies.
     */
    public GoalsViewModelFactory(
            a_2 goalsStreamProvider,
            a_2 displayModeStoreProvider,
            a_2 selectedTabRelayProvider,
            a_2 goalCollectionsProvider,
            a_2 goalNavigatorProvider
    ) {
        this.goalsStreamProvider = goalsStreamProvider;
        this.displayModeStoreProvider = displayModeStoreProvider;
        this.selectedTabRelayProvider = selectedTabRelayProvider;
        this.goalCollectionsProvider = goalCollectionsProvider;
        this.goalNavigatorProvider = goalNavigatorProvider;
    }

    public static GoalsViewModelFactory create(
            a_2 goalsStreamProvider,
            a_2 displayModeStoreProvider,
            a_2 selectedTabRelayProvider,
            a_2 goalCollectionsProvider,
            a_2 goalNavigatorProvider
    ) {
        return new GoalsViewModelFactory(
                goalsStreamProvider,
                displayModeStoreProvider,
                selectedTabRelayProvider,
                goalCollectionsProvider,
                goalNavigatorProvider
        );
    }

    public static GoalsTabViewModel newInstance(
            q_2 goalsStream,
            GoalsTabDisplayModeStore displayModeStore,
            vj.d_2 selectedTabRelay,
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
        // Providers are read in constructor order and cast to fixed types. goalCollectionsProvider
        // must supply an UpdateGoalOrderUseCase. Any other type fails here with
        // ClassCastException.
        return newInstance(
                (q_2) goalsStreamProvider.get(),
                (GoalsTabDisplayModeStore) displayModeStoreProvider.get(),
                (vj.d_2) selectedTabRelayProvider.get(),
                (UpdateGoalOrderUseCase) goalCollectionsProvider.get(),
                (GoalNavigator) goalNavigatorProvider.get()
        );
    }
}
