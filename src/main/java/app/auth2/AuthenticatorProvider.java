/*
 * Injection provider that turns an AuthRepositoryImpl from the wrapped provider into an
 * Authenticator by way of AuthModule.provideAuthenticator, whose result passes through yw.b_2.c
 * before the cast.
 */
package app.auth2;

public final class AuthenticatorProvider implements javax.inject.Provider {
    private final AuthModule module;
    private final javax.inject.Provider provider;

    public AuthenticatorProvider(AuthModule module, javax.inject.Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Authenticator provideAuthenticator(AuthModule module, AuthRepositoryImpl authenticator) {
        return (Authenticator) yw.b_2.c(module.provideAuthenticator(authenticator));
    }

    public static AuthenticatorProvider create(AuthModule module, javax.inject.Provider provider) {
        return new AuthenticatorProvider(module, provider);
    }

    @Override
    public Authenticator get() {
        // Each call performs a new lookup, so whether instances repeat depends on the wrapped
        // provider.
        return provideAuthenticator(module, (AuthRepositoryImpl) provider.get());
    }
}
