package app.auth3;

import com.google.firebase.auth.FirebaseAuth;

import yy.a_2;

public final class FirebaseAuthSourceFactory
implements a_2 {
    private final a_2 authProvider;

    public FirebaseAuthSourceFactory(a_2 provider) {
        this.authProvider = provider;
    }

    public static FirebaseAuthSourceFactory create(a_2 provider) {
        return new FirebaseAuthSourceFactory(provider);
    }

    public static FirebaseAuthRepository provideFirebaseAuthSource(FirebaseAuth firebaseAuth) {
        return new FirebaseAuthRepository(firebaseAuth);
    }

    /**
     * Builds a new FirebaseAuthRepository on every call from whatever the provider returns.
     * Nothing is cached here.
     */
    @Override
    public FirebaseAuthRepository get() {
        return FirebaseAuthSourceFactory.provideFirebaseAuthSource((FirebaseAuth)((FirebaseAuth)this.authProvider.get()));
    }
}
