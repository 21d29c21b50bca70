/*
 * Injection provider that builds a new FirebaseConsentRepository on every get call, using the
 * database from the wrapped provider. newInstance builds one straight from a database.
 */
package app.option;

import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Provider;

public final class ConsentRepositoryFactory implements Provider {
    private final Provider databaseProvider;

    public ConsentRepositoryFactory(Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static ConsentRepositoryFactory create(Provider databaseProvider) {
        return new ConsentRepositoryFactory(databaseProvider);
    }

    public static FirebaseConsentRepository newInstance(FirebaseDatabase database) {
        return new FirebaseConsentRepository(database);
    }

    @Override
    public FirebaseConsentRepository get() {
        // The cast throws ClassCastException if the wrapped provider returns something other than
        // a FirebaseDatabase.
        return newInstance((FirebaseDatabase) this.databaseProvider.get());
    }
}
