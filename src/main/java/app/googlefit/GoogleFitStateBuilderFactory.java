/*
 * A provider that assembles a GoogleFitStateBuilder from the account Observable and
 * GoogleFitRepository supplied by its two providers, making a new builder on each get.
 */
package app.googlefit;

public final class GoogleFitStateBuilderFactory implements javax.inject.Provider {
    private final javax.inject.Provider accountStreamProvider;
    private final javax.inject.Provider repoProvider;

    public GoogleFitStateBuilderFactory(javax.inject.Provider accountStreamProvider, javax.inject.Provider repoProvider) {
        this.accountStreamProvider = accountStreamProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public GoogleFitStateBuilder get() {
        // Both providers are read on each call and their values are cast, so a wrong type fails
        // with ClassCastException.
        return newInstance((io.reactivex.Observable) this.accountStreamProvider.get(), (GoogleFitRepository) this.repoProvider.get());
    }

    public static GoogleFitStateBuilderFactory create(javax.inject.Provider accountStreamProvider, javax.inject.Provider repoProvider) {
        return new GoogleFitStateBuilderFactory(accountStreamProvider, repoProvider);
    }

    /**
     * get uses this static path, which passes the arguments straight to the constructor.
     */
    public static GoogleFitStateBuilder newInstance(io.reactivex.Observable observable, GoogleFitRepository googleFitRepository) {
        return new GoogleFitStateBuilder(observable, googleFitRepository);
    }
}
