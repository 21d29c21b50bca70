package app.googlefit;

/**
 * Despite its name, this factory's get() builds a SessionLoader from an account stream and a
 * GoogleFitRepository.
 */
public final class AccountRepoFactory implements yy.a_2 {
    private final yy.a_2 accountStreamProvider;
    private final yy.a_2 repoProvider;

    public AccountRepoFactory(yy.a_2 accountStreamProvider, yy.a_2 repoProvider) {
        this.accountStreamProvider = accountStreamProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public SessionLoader get() {
        // The casts throw ClassCastException if a provider yields another type.
        return newInstance((ux.q_2) this.accountStreamProvider.get(), (GoogleFitRepository) this.repoProvider.get());
    }

    public static AccountRepoFactory create(yy.a_2 accountStreamProvider, yy.a_2 repoProvider) {
        return new AccountRepoFactory(accountStreamProvider, repoProvider);
    }

    public static SessionLoader newInstance(ux.q_2 observable, GoogleFitRepository googleFitRepository) {
        return new SessionLoader(observable, googleFitRepository);
    }
}
