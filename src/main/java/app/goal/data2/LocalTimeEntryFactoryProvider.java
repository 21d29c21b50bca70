package app.goal.data2;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Injection provider that creates a new LocalTimeEntryFactory on every get, using whatever
 * FirebaseDatabase the wrapped provider returns at that moment; static create and newInstance
 * build the provider or the factory directly.
 */
public final class LocalTimeEntryFactoryProvider implements javax.inject.Provider {
    private final javax.inject.Provider databaseProvider;

    @Override
    public LocalTimeEntryFactory get() {
        return newInstance((FirebaseDatabase) this.databaseProvider.get());
    }

    public static LocalTimeEntryFactoryProvider create(javax.inject.Provider databaseProvider) {
        return new LocalTimeEntryFactoryProvider(databaseProvider);
    }

    public static LocalTimeEntryFactory newInstance(FirebaseDatabase database) {
        return new LocalTimeEntryFactory(database);
    }

    public LocalTimeEntryFactoryProvider(javax.inject.Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
