/*
 * Injection provider that builds a new UserStreamSource on every get call from the session stream
 * and access repository its two providers return. newInstance builds one directly from those
 * values.
 */
package app.user3;

import app.premium.PremiumAccessRepository;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UserStreamSourceFactory implements Provider {
    private final Provider sessionProvider;
    private final Provider userRepositoryProvider;

    public UserStreamSourceFactory(Provider sessionProvider, Provider userRepositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static UserStreamSourceFactory create(Provider sessionProvider, Provider userRepositoryProvider) {
        return new UserStreamSourceFactory(sessionProvider, userRepositoryProvider);
    }

    public static UserStreamSource newInstance(Observable sessionStream, PremiumAccessRepository userRepository) {
        return new UserStreamSource(sessionStream, userRepository);
    }

    @Override
    public UserStreamSource get() {
        // The session provider is read before the repository provider. Both results are cast, so a
        // wrong type fails with ClassCastException.
        return newInstance((Observable) this.sessionProvider.get(), (PremiumAccessRepository) this.userRepositoryProvider.get());
    }
}
