/*
 * A javax.inject.Provider that builds a SessionLoader from an account Observable and a
 * GoogleFitRepository, each taken from its own provider.
 */
package app.googlefit;

public final class AccountRepoFactory implements javax.inject.Provider {
    private final javax.inject.Provider accountStreamProvider;
    private final javax.inject.Provider repoProvider;

    public AccountRepoFactory(javax.inject.Provider accountStreamProvider, javax.inject.Provider repoProvider) {
        this.accountStreamProvider = accountStreamProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public SessionLoader get() {
        // Both providers are read on every get call, so each call returns a new SessionLoader; a
        // provider of the wrong type fails the casts with ClassCastException.
        return newInstance((io.reactivex.Observable) this.accountStreamProvider.get(), (GoogleFitRepository) this.repoProvider.get());
    }

    public static AccountRepoFactory create(javax.inject.Provider accountStreamProvider, javax.inject.Provider repoProvider) {
        return new AccountRepoFactory(accountStreamProvider, repoProvider);
    }

    /**
     * This static path is what get delegates to, and it can be called directly when both
     * dependencies are already at hand.
     */
    public static SessionLoader newInstance(io.reactivex.Observable observable, GoogleFitRepository googleFitRepository) {
        return new SessionLoader(observable, googleFitRepository);
    }
}
