/*
 * Binds implementations to interfaces: each method passes its argument to nz.p_2.g along with the
 * parameter name, then returns that same object typed as the interface.
 */
package app.auth2;

import app.auth3.FirebaseAuthRepository;
import app.auth4.AuthRepository;

public final class AuthModule {
    public final AuthRepository provideRepository(FirebaseAuthRepository repository) {
        nz.p_2.g(repository, "repository");
        return repository;
    }

    public final Authenticator provideAuthenticator(AuthRepositoryImpl authenticator) {
        nz.p_2.g(authenticator, "authenticator");
        return authenticator;
    }
}
