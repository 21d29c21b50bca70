/*
 * A provider that builds a new TokenRefresher from the account Observable and GoogleFitRepository
 * given by its providers, once per get call.
 */
package app.googlefit;

public final class StateStoreFactory implements javax.inject.Provider {
    private final javax.inject.Provider accountStreamProvider;
    private final javax.inject.Provider repoProvider;

    public StateStoreFactory(javax.inject.Provider accountStreamProvider, javax.inject.Provider repoProvider) {
        this.accountStreamProvider = accountStreamProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public TokenRefresher get() {
        // Both providers are queried each time and their results cast, so a mismatched type throws
        // ClassCastException.
        return newInstance((io.reactivex.Observable) this.accountStreamProvider.get(), (GoogleFitRepository) this.repoProvider.get());
    }

    public static StateStoreFactory create(javax.inject.Provider accountStreamProvider, javax.inject.Provider repoProvider) {
        return new StateStoreFactory(accountStreamProvider, repoProvider);
    }

    /**
     * get uses this static counterpart, which can also be called directly when both dependencies
     * are already at hand.
     */
    public static TokenRefresher newInstance(io.reactivex.Observable observable, GoogleFitRepository googleFitRepository) {
        return new TokenRefresher(observable, googleFitRepository);
    }
}
