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

    public final ux.q_2 connectState(ux.q_2 appState, GoogleFitStateBuilder builder) {
        // observeState is called again on each call, and appState is handed to
        // AppStateKt.switchWhenRunning.
        ux.q_2 state = AppStateKt.switchWhenRunning(builder.observeState(), appState).D().v0(1).Q0();
        return state;
    }
}
