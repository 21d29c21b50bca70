/*
 * Injection provider that hands out the FirebaseAuthRepository resolved from its wrapped provider,
 * typed as a PremiumAccessRepository, through AppModule.provideRepo. The static create and
 * provideRepo methods allow wiring with or without an instance.
 */
package app.injection2;

import app.premium.PremiumAccessRepository;

import auth.repository.FirebaseAuthRepository;

import yw.Preconditions;

import javax.inject.Provider;

public final class RepoProvider implements Provider {

    private final AppModule module;
    private final Provider firebaseAuthRepositoryProvider;

    public RepoProvider(AppModule module, Provider provider) {
        this.module = module;
        this.firebaseAuthRepositoryProvider = provider;
    }

    public static RepoProvider create(AppModule appModule, Provider provider) {
        return new RepoProvider(appModule, provider);
    }

    public static PremiumAccessRepository provideRepo(AppModule appModule, FirebaseAuthRepository firebaseAuthRepository) {
        return (PremiumAccessRepository) Preconditions.c(appModule.provideRepo(firebaseAuthRepository));
    }

    @Override
    public PremiumAccessRepository get() {
        // The repository is resolved anew on each call, and the returned object is that same
        // repository instance.
        return provideRepo(module, (FirebaseAuthRepository) firebaseAuthRepositoryProvider.get());
    }
}
