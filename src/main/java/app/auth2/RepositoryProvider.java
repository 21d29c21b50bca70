/*
 * Injection provider that fetches a FirebaseAuthRepository from the wrapped provider and exposes
 * it as an AuthRepository through AuthModule.provideRepository. The result passes through yw.b_2.c
 * before the cast.
 */
package app.auth2;

import app.auth3.FirebaseAuthRepository;
import app.auth4.AuthRepository;

public final class RepositoryProvider implements javax.inject.Provider {
    private final AuthModule module;
    private final javax.inject.Provider provider;

    public RepositoryProvider(AuthModule module, javax.inject.Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AuthRepository provideRepository(AuthModule module, FirebaseAuthRepository repository) {
        return (AuthRepository) yw.b_2.c(module.provideRepository(repository));
    }

    public static RepositoryProvider create(AuthModule module, javax.inject.Provider provider) {
        return new RepositoryProvider(module, provider);
    }

    @Override
    public AuthRepository get() {
        // The wrapped provider's value is cast to FirebaseAuthRepository; a value of any other
        // type fails here with ClassCastException.
        return provideRepository(module, (FirebaseAuthRepository) provider.get());
    }
}
