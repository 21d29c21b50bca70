package app.content.firebase;

import com.google.firebase.database.FirebaseDatabase;

import yy.a_2;

/**
 * Each get() builds a new FirebaseUserProgressRepository from the provider's current database. No
 * instance is cached.
 */
public final class FirebaseUserProgressRepositoryFactory
implements a_2 {
    private final a_2 databaseProvider;

    public FirebaseUserProgressRepositoryFactory(a_2 provider) {
        this.databaseProvider = provider;
    }

    public static FirebaseUserProgressRepositoryFactory create(a_2 provider) {
        return new FirebaseUserProgressRepositoryFactory(provider);
    }

    /**
     * Builds the repository directly from a database the caller already holds.
     */
    public static FirebaseUserProgressRepository newProgressRepository(FirebaseDatabase firebaseDatabase) {
        return new FirebaseUserProgressRepository(firebaseDatabase);
    }

    @Override
    public FirebaseUserProgressRepository get() {
        return FirebaseUserProgressRepositoryFactory.newProgressRepository((FirebaseDatabase)((FirebaseDatabase)this.databaseProvider.get()));
    }
}
