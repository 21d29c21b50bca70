package devicetoken;

import com.google.firebase.database.FirebaseDatabase;

import yy.a_2;

/**
 * Builds a new repository on every get() call from the database the provider supplies; nothing is
 * cached here.
 */
public final class FcmTokenRepositoryFactory implements a_2 {
    private final a_2 provider;

    public FcmTokenRepositoryFactory(a_2 provider) {
        this.provider = provider;
    }

    public static FcmTokenRepositoryFactory create(a_2 provider) {
        return new FcmTokenRepositoryFactory(provider);
    }

    public static FcmTokenRepository createRepository(FirebaseDatabase database) {
        return new FcmTokenRepository(database);
    }

    @Override
    public FcmTokenRepository get() {
        return createRepository((FirebaseDatabase) provider.get());
    }
}
