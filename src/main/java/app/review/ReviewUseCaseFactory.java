package app.review;

import app.settings3.LocalStore;

import ux.q_2;

/**
 * The uiMapperProvider must yield a LocalStore, as the cast in get() requires.
 */
public final class ReviewUseCaseFactory implements yy.a_2 {
    private final yy.a_2 observableProvider;
    private final yy.a_2 uiMapperProvider;

    public ReviewUseCaseFactory(yy.a_2 observableProvider, yy.a_2 uiMapperProvider) {
        this.observableProvider = observableProvider;
        this.uiMapperProvider = uiMapperProvider;
    }

    public static ReviewUseCaseFactory create(yy.a_2 observableProvider, yy.a_2 uiMapperProvider) {
        return new ReviewUseCaseFactory(observableProvider, uiMapperProvider);
    }

    public static RecentActivityChecker newInstance(q_2 observable, LocalStore localStore) {
        return new RecentActivityChecker(observable, localStore);
    }

    @Override  // yy.a_2
    public RecentActivityChecker get() {
        return ReviewUseCaseFactory.newInstance(((q_2)this.observableProvider.get()), ((LocalStore)this.uiMapperProvider.get()));
    }
}
