/*
 * Supplies CreateUserFromEmailUseCase for injection. get() pulls an AuthRepository and a
 * RemoteConfigRefresher from the two raw Providers, casts them and builds a new use case through
 * the static provideCreateUserFromEmailUseCase on every call.
 */
package app.auth;

import app.auth4.AuthRepository;
import app.auth4.RemoteConfigRefresher;

import javax.inject.Provider;

public final class CreateUserFromEmailUseCaseProvider implements Provider {
    private final Provider authRepositoryProvider;
    private final Provider postAuthHookProvider;

    public CreateUserFromEmailUseCaseProvider(Provider authRepositoryProvider, Provider postAuthHookProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.postAuthHookProvider = postAuthHookProvider;
    }

    public static CreateUserFromEmailUseCaseProvider create(Provider authRepositoryProvider, Provider postAuthHookProvider) {
        return new CreateUserFromEmailUseCaseProvider(authRepositoryProvider, postAuthHookProvider);
    }

    public static CreateUserFromEmailUseCase provideCreateUserFromEmailUseCase(AuthRepository authRepository, RemoteConfigRefresher postAuthHook) {
        return new CreateUserFromEmailUseCase(authRepository, postAuthHook);
    }

    @Override // javax.inject.Provider
    public CreateUserFromEmailUseCase get() {
        // The casts match the constructor order, repository first; a Provider yielding another
        // type fails here with ClassCastException.
        return provideCreateUserFromEmailUseCase((AuthRepository) this.authRepositoryProvider.get(), (RemoteConfigRefresher) this.postAuthHookProvider.get());
    }
}
