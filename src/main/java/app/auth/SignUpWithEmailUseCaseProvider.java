/*
 * Supplies SignUpWithEmailUseCase for injection: get() takes a CreateUserFromEmailUseCase and an
 * AccountSetup from the raw Providers, casts them in constructor order and builds a new use case
 * through the static provideSignUpWithEmailUseCase on every call.
 */
package app.auth;

import app.auth4.AccountSetup;

import javax.inject.Provider;

public final class SignUpWithEmailUseCaseProvider implements Provider {
    /**
     * The first Provider must yield a CreateUserFromEmailUseCase and the second an AccountSetup;
     * other types fail with ClassCastException in get().
     */
    private final Provider createUserFromEmailUseCaseProvider;
    private final Provider userSignUpHandlerProvider;

    public SignUpWithEmailUseCaseProvider(Provider createUserFromEmailUseCaseProvider, Provider userSignUpHandlerProvider) {
        this.createUserFromEmailUseCaseProvider = createUserFromEmailUseCaseProvider;
        this.userSignUpHandlerProvider = userSignUpHandlerProvider;
    }

    public static SignUpWithEmailUseCaseProvider create(Provider createUserFromEmailUseCaseProvider, Provider userSignUpHandlerProvider) {
        return new SignUpWithEmailUseCaseProvider(createUserFromEmailUseCaseProvider, userSignUpHandlerProvider);
    }

    public static SignUpWithEmailUseCase provideSignUpWithEmailUseCase(CreateUserFromEmailUseCase createUserFromEmailUseCase, AccountSetup userSignUpHandler) {
        return new SignUpWithEmailUseCase(createUserFromEmailUseCase, userSignUpHandler);
    }

    @Override // javax.inject.Provider
    public SignUpWithEmailUseCase get() {
        return provideSignUpWithEmailUseCase((CreateUserFromEmailUseCase) this.createUserFromEmailUseCaseProvider.get(), (AccountSetup) this.userSignUpHandlerProvider.get());
    }
}
