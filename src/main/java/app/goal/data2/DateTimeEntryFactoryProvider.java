/*
 * Injection provider that builds a new DateTimeEntryFactory on every get, pulling the
 * FirebaseDatabase from the wrapped provider at that moment; static create and newInstance build
 * the provider or the factory without needing an existing instance.
 */
package app.goal.data2;

import com.google.firebase.database.FirebaseDatabase;

public final class DateTimeEntryFactoryProvider implements javax.inject.Provider {
    private final javax.inject.Provider databaseProvider;

    @Override
    public DateTimeEntryFactory get() {
        return newInstance((FirebaseDatabase) this.databaseProvider.get());
    }

    public static DateTimeEntryFactoryProvider create(javax.inject.Provider databaseProvider) {
        return new DateTimeEntryFactoryProvider(databaseProvider);
    }

    public static DateTimeEntryFactory newInstance(FirebaseDatabase database) {
        return new DateTimeEntryFactory(database);
    }

    public DateTimeEntryFactoryProvider(javax.inject.Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
