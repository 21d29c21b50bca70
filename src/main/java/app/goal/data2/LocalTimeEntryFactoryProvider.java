package app.goal.data2;

import com.google.firebase.database.FirebaseDatabase;

public final class LocalTimeEntryFactoryProvider implements yy.a_2 {
    private final yy.a_2 databaseProvider;

    @Override
    public LocalTimeEntryFactory get() {
        // The database provider is read on every call, so each get returns a new
        // LocalTimeEntryFactory.
        return newInstance((FirebaseDatabase) this.databaseProvider.get());
    }

    public static LocalTimeEntryFactoryProvider create(yy.a_2 databaseProvider) {
        return new LocalTimeEntryFactoryProvider(databaseProvider);
    }

    /**
     * For callers that already hold the database.
     */
    public static LocalTimeEntryFactory newInstance(FirebaseDatabase database) {
        return new LocalTimeEntryFactory(database);
    }

    public LocalTimeEntryFactoryProvider(yy.a_2 databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
