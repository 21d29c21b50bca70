package app.googlefit;

/**
 * Despite its name, get() builds a new TokenRefresher from the account stream and repository.
 */
public final class StateStoreFactory implements yy.a_2 {
    private final yy.a_2 accountStreamProvider;
    private final yy.a_2 repoProvider;

    public StateStoreFactory(yy.a_2 accountStreamProvider, yy.a_2 repoProvider) {
        this.accountStreamProvider = accountStreamProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public TokenRefresher get() {
        // The casts throw ClassCastException if a provider yields another type.
        return newInstance((ux.q_2) this.accountStreamProvider.get(), (GoogleFitRepository) this.repoProvider.get());
    }

    public static StateStoreFactory create(yy.a_2 accountStreamProvider, yy.a_2 repoProvider) {
        return new StateStoreFactory(accountStreamProvider, repoProvider);
    }

    public static TokenRefresher newInstance(ux.q_2 observable, GoogleFitRepository googleFitRepository) {
        return new TokenRefresher(observable, googleFitRepository);
    }
}
