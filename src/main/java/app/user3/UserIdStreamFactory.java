/*
 * Injection provider that builds a new UserIdStream on every get call from the session stream and
 * access repository its two providers return. newInstance builds one directly.
 */
package app.user3;

import app.premium.PremiumAccessRepository;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UserIdStreamFactory implements Provider {
    private final Provider sessionProvider;
    private final Provider userRepositoryProvider;

    public UserIdStreamFactory(Provider sessionProvider, Provider userRepositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static UserIdStreamFactory create(Provider sessionProvider, Provider userRepositoryProvider) {
        return new UserIdStreamFactory(sessionProvider, userRepositoryProvider);
    }

    public static UserIdStream newInstance(Observable session, PremiumAccessRepository userRepository) {
        return new UserIdStream(session, userRepository);
    }

    @Override
    public UserIdStream get() {
        // The session provider is read first. A wrong type from either provider fails here with
        // ClassCastException.
        return newInstance((Observable) this.sessionProvider.get(), (PremiumAccessRepository) this.userRepositoryProvider.get());
    }
}
