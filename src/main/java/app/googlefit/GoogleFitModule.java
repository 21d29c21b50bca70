package app.googlefit;

import com.torrono.app.integrations.googlefit.FirebaseGoogleFitDataSource;

import app.billing2.AppStateKt;

public final class GoogleFitModule {
    /**
     * Returns the data source itself, so the repository is the Firebase-backed source.
     */
    public final GoogleFitRepository provideRepo(FirebaseGoogleFitDataSource repo) {
        return repo;
    }

    public final io.reactivex.Observable connectState(io.reactivex.Observable appState, GoogleFitStateBuilder builder) {
        // observeState is called again on each call, and appState is handed to
        // AppStateKt.runWhenRunning.
        io.reactivex.Observable state = AppStateKt.runWhenRunning(builder.observeState(), appState).distinctUntilChanged().replay(1).autoConnect();
        return state;
    }
}
