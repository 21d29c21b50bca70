/*
 * A provider that exposes the FirebaseGoogleFitDataSource from its provider as the
 * GoogleFitRepository, going through GoogleFitModule.provideRepo.
 */
package app.googlefit;

import com.torrono.app.integrations.googlefit.FirebaseGoogleFitDataSource;

public final class RepoFactory implements javax.inject.Provider {
    private final GoogleFitModule module;
    private final javax.inject.Provider repoProvider;

    public RepoFactory(GoogleFitModule module, javax.inject.Provider repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public GoogleFitRepository get() {
        return newInstance(this.module, (FirebaseGoogleFitDataSource) this.repoProvider.get());
    }

    public static RepoFactory create(GoogleFitModule module, javax.inject.Provider repoProvider) {
        return new RepoFactory(module, repoProvider);
    }

    public static GoogleFitRepository newInstance(GoogleFitModule module, FirebaseGoogleFitDataSource firebaseGoogleFitDataSource) {
        // provideRepo returns its argument unchanged; the value then passes through yw.b_2.c and
        // is cast to GoogleFitRepository, so the Firebase data source serves as the repository.
        return (GoogleFitRepository) yw.b_2.c(module.provideRepo(firebaseGoogleFitDataSource));
    }
}
