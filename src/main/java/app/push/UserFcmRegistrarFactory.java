/*
 * Provider that builds a UserFcmRegistrar from FirebaseInstanceId, MonitorCurrentUserTask and
 * TokenRepository providers.
 */
package app.push;

import com.google.firebase.iid.FirebaseInstanceId;

import app.user.MonitorCurrentUserTask;

import javax.inject.Provider;

public final class UserFcmRegistrarFactory implements Provider {
    private final Provider firebaseProvider;
    private final Provider monitorUserProvider;
    private final Provider tokenRepositoryProvider;

    /**
     * The order is Firebase, user monitor, token repository. This matches UserFcmRegistrar's
     * constructor but not FcmRegistrarFactory, which takes the session first. The providers are
     * raw, so a swapped pair only shows up as a ClassCastException when get runs.
     */
    public UserFcmRegistrarFactory(Provider firebaseProvider, Provider monitorUserProvider, Provider tokenRepositoryProvider) {
        this.firebaseProvider = firebaseProvider;
        this.monitorUserProvider = monitorUserProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
    }

    public static UserFcmRegistrarFactory create(Provider firebaseProvider, Provider monitorUserProvider, Provider tokenRepositoryProvider) {
        return new UserFcmRegistrarFactory(firebaseProvider, monitorUserProvider, tokenRepositoryProvider);
    }

    public static UserFcmRegistrar newInstance(FirebaseInstanceId firebaseInstanceId, MonitorCurrentUserTask monitorCurrentUserTask, TokenRepository tokenRepository) {
        return new UserFcmRegistrar(firebaseInstanceId, monitorCurrentUserTask, tokenRepository);
    }

    @Override
    public UserFcmRegistrar get() {
        // Each call creates a fresh UserFcmRegistrar from the current values of the three
        // providers.
        return newInstance((FirebaseInstanceId) this.firebaseProvider.get(), (MonitorCurrentUserTask) this.monitorUserProvider.get(), (TokenRepository) this.tokenRepositoryProvider.get());
    }
}
