/*
 * Builds a FirebaseAuthRepository around the FirebaseAuth that the wrapped provider supplies,
 * either through the instance get() or through the static helper.
 */
package app.auth3;

import com.google.firebase.auth.FirebaseAuth;

import javax.inject.Provider;

public final class FirebaseAuthSourceFactory
implements Provider {
    private final Provider authProvider;

    public FirebaseAuthSourceFactory(Provider provider) {
        this.authProvider = provider;
    }

    public static FirebaseAuthSourceFactory create(Provider provider) {
        return new FirebaseAuthSourceFactory(provider);
    }

    public static FirebaseAuthRepository provideFirebaseAuthSource(FirebaseAuth firebaseAuth) {
        return new FirebaseAuthRepository(firebaseAuth);
    }

    @Override
    public FirebaseAuthRepository get() {
        // Asks the provider for a FirebaseAuth on every call and wraps it in a fresh repository,
        // so instances are never shared between calls.
        return FirebaseAuthSourceFactory.provideFirebaseAuthSource((FirebaseAuth)((FirebaseAuth)this.authProvider.get()));
    }
}
