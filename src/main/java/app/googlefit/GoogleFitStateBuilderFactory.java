package app.googlefit;

/**
 * Every get() builds a new GoogleFitStateBuilder from the current account stream and repository.
 */
public final class GoogleFitStateBuilderFactory implements yy.a_2 {
    private final yy.a_2 accountStreamProvider;
    private final yy.a_2 repoProvider;

    public GoogleFitStateBuilderFactory(yy.a_2 accountStreamProvider, yy.a_2 repoProvider) {
        this.accountStreamProvider = accountStreamProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public GoogleFitStateBuilder get() {
        // The casts throw ClassCastException if a provider yields another type.
        return newInstance((ux.q_2) this.accountStreamProvider.get(), (GoogleFitRepository) this.repoProvider.get());
    }

    public static GoogleFitStateBuilderFactory create(yy.a_2 accountStreamProvider, yy.a_2 repoProvider) {
        return new GoogleFitStateBuilderFactory(accountStreamProvider, repoProvider);
    }

    /**
     * This is static, so a builder can be made without the factory.
     */
    public static GoogleFitStateBuilder newInstance(ux.q_2 observable, GoogleFitRepository googleFitRepository) {
        return new GoogleFitStateBuilder(observable, googleFitRepository);
    }
}
