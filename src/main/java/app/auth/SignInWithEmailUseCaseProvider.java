/*
 * Supplies SignInWithEmailUseCase for injection: get() pulls an AuthRepository and a
 * SignInCompletion from the raw Providers, casts them in constructor order and builds a new use
 * case via the static provideSignInWithEmailUseCase on each call.
 */
package app.auth;

import app.auth4.AuthRepository;
import app.auth4.SignInCompletion;

import javax.inject.Provider;

public final class SignInWithEmailUseCaseProvider implements Provider {
    private final Provider authRepositoryProvider;
    /**
     * Its value is cast to SignInCompletion in get(), so the Provider must yield that type.
     */
    private final Provider userSignInHandlerProvider;

    public SignInWithEmailUseCaseProvider(Provider authRepositoryProvider, Provider userSignInHandlerProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.userSignInHandlerProvider = userSignInHandlerProvider;
    }

    public static SignInWithEmailUseCaseProvider create(Provider authRepositoryProvider, Provider userSignInHandlerProvider) {
        return new SignInWithEmailUseCaseProvider(authRepositoryProvider, userSignInHandlerProvider);
    }

    public static SignInWithEmailUseCase provideSignInWithEmailUseCase(AuthRepository authRepository, SignInCompletion userSignInHandler) {
        return new SignInWithEmailUseCase(authRepository, userSignInHandler);
    }

    @Override // javax.inject.Provider
    public SignInWithEmailUseCase get() {
        return provideSignInWithEmailUseCase((AuthRepository) this.authRepositoryProvider.get(), (SignInCompletion) this.userSignInHandlerProvider.get());
    }
}
