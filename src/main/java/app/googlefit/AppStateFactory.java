package app.googlefit;

/**
 * Despite its name, get() returns the Google Fit state stream from module.connectState.
 */
public final class AppStateFactory implements yy.a_2 {
    private final yy.a_2 builderProvider;
    private final GoogleFitModule module;
    /**
     * Whatever this provider yields is passed as connectState's appState argument.
     */
    private final yy.a_2 accountStreamProvider;

    public AppStateFactory(GoogleFitModule module, yy.a_2 accountStreamProvider, yy.a_2 builderProvider) {
        this.module = module;
        this.accountStreamProvider = accountStreamProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public ux.q_2 get() {
        // Every get() calls connectState again, so each call builds its own stream.
        return newInstance(this.module, (ux.q_2) this.accountStreamProvider.get(), (GoogleFitStateBuilder) this.builderProvider.get());
    }

    public static AppStateFactory create(GoogleFitModule module, yy.a_2 accountStreamProvider, yy.a_2 builderProvider) {
        return new AppStateFactory(module, accountStreamProvider, builderProvider);
    }

    public static ux.q_2 newInstance(GoogleFitModule module, ux.q_2 observable, GoogleFitStateBuilder googleFitStateBuilder) {
        return (ux.q_2) yw.b_2.c(module.connectState(observable, googleFitStateBuilder));
    }
}
