/*
 * Dependency-injection provider that builds an FcmTokenRepository from a FirebaseDatabase supplied
 * by another provider.
 */
package devicetoken;

import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Provider;

public final class FcmTokenRepositoryFactory implements Provider {
    private final Provider provider;

    public FcmTokenRepositoryFactory(Provider provider) {
        this.provider = provider;
    }

    public static FcmTokenRepositoryFactory create(Provider provider) {
        return new FcmTokenRepositoryFactory(provider);
    }

    public static FcmTokenRepository createRepository(FirebaseDatabase database) {
        return new FcmTokenRepository(database);
    }

    @Override
    public FcmTokenRepository get() {
        // Each get() asks the wrapped provider for a database and creates a new repository; no
        // instance is cached here.
        return createRepository((FirebaseDatabase) provider.get());
    }
}
