/*
 * Supplies EmailUserObserver for injection: get() takes an AuthRepository from the wrapped
 * Provider and builds a new observer on each call via the static provideEmailUserObserver, which
 * can also be called directly.
 */
package app.auth;

import app.auth4.AuthRepository;

import javax.inject.Provider;

public final class EmailUserObserverProvider implements Provider {
    private final Provider authRepositoryProvider;

    public EmailUserObserverProvider(Provider authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static EmailUserObserverProvider create(Provider authRepositoryProvider) {
        return new EmailUserObserverProvider(authRepositoryProvider);
    }

    public static EmailUserObserver provideEmailUserObserver(AuthRepository authRepository) {
        return new EmailUserObserver(authRepository);
    }

    @Override // javax.inject.Provider
    public EmailUserObserver get() {
        return provideEmailUserObserver((AuthRepository) this.authRepositoryProvider.get());
    }
}
