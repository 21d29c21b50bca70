/*
 * Provides the Google Fit state Observable: get pulls the account Observable and a
 * GoogleFitStateBuilder from their providers and passes them, with the module, to
 * GoogleFitModule.connectState.
 */
package app.googlefit;

public final class AppStateFactory implements javax.inject.Provider {
    private final javax.inject.Provider builderProvider;
    private final GoogleFitModule module;
    private final javax.inject.Provider accountStreamProvider;

    public AppStateFactory(GoogleFitModule module, javax.inject.Provider accountStreamProvider, javax.inject.Provider builderProvider) {
        this.module = module;
        this.accountStreamProvider = accountStreamProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public io.reactivex.Observable get() {
        return newInstance(this.module, (io.reactivex.Observable) this.accountStreamProvider.get(), (GoogleFitStateBuilder) this.builderProvider.get());
    }

    public static AppStateFactory create(GoogleFitModule module, javax.inject.Provider accountStreamProvider, javax.inject.Provider builderProvider) {
        return new AppStateFactory(module, accountStreamProvider, builderProvider);
    }

    public static io.reactivex.Observable newInstance(GoogleFitModule module, io.reactivex.Observable observable, GoogleFitStateBuilder googleFitStateBuilder) {
        // connectState is called again on every get, so each call builds its own
        // replay(1).autoConnect stream; its result passes through yw.b_2.c and is then cast back
        // to Observable.
        return (io.reactivex.Observable) yw.b_2.c(module.connectState(observable, googleFitStateBuilder));
    }
}
