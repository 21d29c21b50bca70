/*
 * Provider that builds an FcmRegistrar from three other providers: the session Observable,
 * FirebaseInstanceId and TokenRepository.
 */
package app.push;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class FcmRegistrarFactory implements Provider {
    private final Provider firebaseProvider;
    private final Provider sessionProvider;
    private final Provider tokenRepositoryProvider;

    /**
     * The order is session, Firebase, token repository, unlike UserFcmRegistrarFactory, which
     * takes Firebase first. All three are raw Providers, so a swapped pair only fails as a
     * ClassCastException inside get.
     */
    public FcmRegistrarFactory(Provider sessionProvider, Provider firebaseProvider, Provider tokenRepositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.firebaseProvider = firebaseProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
    }

    public static FcmRegistrarFactory create(Provider sessionProvider, Provider firebaseProvider, Provider tokenRepositoryProvider) {
        return new FcmRegistrarFactory(sessionProvider, firebaseProvider, tokenRepositoryProvider);
    }

    public static FcmRegistrar newInstance(Observable observable, FirebaseInstanceId firebaseInstanceId, TokenRepository tokenRepository) {
        return new FcmRegistrar(observable, firebaseInstanceId, tokenRepository);
    }

    @Override
    public FcmRegistrar get() {
        // Every call builds a new FcmRegistrar and reads each provider afresh.
        return newInstance((Observable) this.sessionProvider.get(), (FirebaseInstanceId) this.firebaseProvider.get(), (TokenRepository) this.tokenRepositoryProvider.get());
    }
}
