/*
 * javax.inject Provider that builds a RecentActivityChecker from an Observable and a LocalStore.
 * Both providers are resolved anew on every get, which returns a new checker each time.
 */
package app.review;

import app.settings3.LocalStore;

import io.reactivex.Observable;

public final class ReviewUseCaseFactory implements javax.inject.Provider {
    private final javax.inject.Provider observableProvider;
    private final javax.inject.Provider uiMapperProvider;

    public ReviewUseCaseFactory(javax.inject.Provider observableProvider, javax.inject.Provider uiMapperProvider) {
        this.observableProvider = observableProvider;
        this.uiMapperProvider = uiMapperProvider;
    }

    public static ReviewUseCaseFactory create(javax.inject.Provider observableProvider, javax.inject.Provider uiMapperProvider) {
        return new ReviewUseCaseFactory(observableProvider, uiMapperProvider);
    }

    public static RecentActivityChecker newInstance(Observable observable, LocalStore localStore) {
        return new RecentActivityChecker(observable, localStore);
    }

    @Override  // javax.inject.Provider
    public RecentActivityChecker get() {
        // uiMapperProvider is cast to LocalStore and observableProvider to Observable; a provider
        // of another type fails the cast here.
        return ReviewUseCaseFactory.newInstance(((Observable)this.observableProvider.get()), ((LocalStore)this.uiMapperProvider.get()));
    }
}
