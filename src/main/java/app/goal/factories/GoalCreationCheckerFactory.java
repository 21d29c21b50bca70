package app.goal.factories;

import io.reactivex.Single;

import javax.inject.Provider;

/**
 * Builds a new GoalCreationChecker per get(). Provider order is limit, goal collections, premium
 * access. The last two are both cast to Single, so the casts do not catch it if they are swapped.
 */
public final class GoalCreationCheckerFactory implements Provider {
    private final Provider goalCollectionsProvider;
    private final Provider hasPremiumAccessProvider;
    private final Provider limitationProvider;

    public GoalCreationCheckerFactory(Provider limitationProvider, Provider goalCollectionsProvider, Provider hasPremiumAccessProvider) {
        this.limitationProvider = limitationProvider;
        this.goalCollectionsProvider = goalCollectionsProvider;
        this.hasPremiumAccessProvider = hasPremiumAccessProvider;
    }

    public static GoalCreationCheckerFactory create(Provider limitationProvider, Provider goalCollectionsProvider, Provider hasPremiumAccessProvider) {
        return new GoalCreationCheckerFactory(limitationProvider, goalCollectionsProvider, hasPremiumAccessProvider);
    }

    public static GoalCreationChecker newInstance(GoalLimit goalLimit, Single goalCollections, Single hasPremiumAccess) {
        return new GoalCreationChecker(goalLimit, goalCollections, hasPremiumAccess);
    }

    @Override
    public GoalCreationChecker get() {
        return newInstance((GoalLimit) this.limitationProvider.get(), (Single) this.goalCollectionsProvider.get(), (Single) this.hasPremiumAccessProvider.get());
    }
}
