package app.goal.factories;

import ux.x_2;

import yy.a_2;

/**
 * Builds a new GoalCreationChecker per get(). Provider order is limit, goal collections, premium
 * access. The last two are both cast to x_2, so the casts do not catch it if they are swapped.
 */
public final class GoalCreationCheckerFactory implements a_2 {
    private final a_2 goalCollectionsProvider;
    private final a_2 hasPremiumAccessProvider;
    private final a_2 limitationProvider;

    public GoalCreationCheckerFactory(a_2 limitationProvider, a_2 goalCollectionsProvider, a_2 hasPremiumAccessProvider) {
        this.limitationProvider = limitationProvider;
        this.goalCollectionsProvider = goalCollectionsProvider;
        this.hasPremiumAccessProvider = hasPremiumAccessProvider;
    }

    public static GoalCreationCheckerFactory create(a_2 limitationProvider, a_2 goalCollectionsProvider, a_2 hasPremiumAccessProvider) {
        return new GoalCreationCheckerFactory(limitationProvider, goalCollectionsProvider, hasPremiumAccessProvider);
    }

    public static GoalCreationChecker newInstance(GoalLimit goalLimit, x_2 goalCollections, x_2 hasPremiumAccess) {
        return new GoalCreationChecker(goalLimit, goalCollections, hasPremiumAccess);
    }

    @Override
    public GoalCreationChecker get() {
        return newInstance((GoalLimit) this.limitationProvider.get(), (x_2) this.goalCollectionsProvider.get(), (x_2) this.hasPremiumAccessProvider.get());
    }
}
