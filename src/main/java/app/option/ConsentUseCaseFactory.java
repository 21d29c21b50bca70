/*
 * Injection provider that builds a new ConsentUseCase on every get call, taking the session stream
 * and the consent repository from its two wrapped providers. newInstance builds one directly from
 * those two values.
 */
package app.option;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ConsentUseCaseFactory implements Provider {
    private final Provider consentRepositoryProvider;
    private final Provider sessionProvider;

    public ConsentUseCaseFactory(Provider sessionProvider, Provider consentRepositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.consentRepositoryProvider = consentRepositoryProvider;
    }

    public static ConsentUseCaseFactory create(Provider sessionProvider, Provider consentRepositoryProvider) {
        return new ConsentUseCaseFactory(sessionProvider, consentRepositoryProvider);
    }

    public static ConsentUseCase newInstance(Observable session, ConsentRepository consentRepository) {
        return new ConsentUseCase(session, consentRepository);
    }

    @Override
    public ConsentUseCase get() {
        // The session provider is read before the repository provider, and each result is cast, so
        // a wrong type fails with ClassCastException.
        return newInstance((Observable) this.sessionProvider.get(), (ConsentRepository) this.consentRepositoryProvider.get());
    }
}
