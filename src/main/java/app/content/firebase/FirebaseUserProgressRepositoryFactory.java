/*
 * Supplies FirebaseUserProgressRepository instances built from the database that an injected
 * provider returns.
 */
package app.content.firebase;

import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Provider;

public final class FirebaseUserProgressRepositoryFactory
implements Provider {
    private final Provider databaseProvider;

    public FirebaseUserProgressRepositoryFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static FirebaseUserProgressRepositoryFactory create(Provider provider) {
        return new FirebaseUserProgressRepositoryFactory(provider);
    }

    public static FirebaseUserProgressRepository newProgressRepository(FirebaseDatabase firebaseDatabase) {
        return new FirebaseUserProgressRepository(firebaseDatabase);
    }

    @Override
    public FirebaseUserProgressRepository get() {
        // Calls the provider and builds a new repository on each get(); nothing is cached here.
        return FirebaseUserProgressRepositoryFactory.newProgressRepository((FirebaseDatabase)((FirebaseDatabase)this.databaseProvider.get()));
    }
}
