package app.goal.data2;

import com.google.firebase.database.FirebaseDatabase;

public final class DateTimeEntryFactoryProvider implements yy.a_2 {
    private final yy.a_2 databaseProvider;

    @Override
    public DateTimeEntryFactory get() {
        // The database provider is read on every call, so each get returns a new
        // DateTimeEntryFactory.
        return newInstance((FirebaseDatabase) this.databaseProvider.get());
    }

    public static DateTimeEntryFactoryProvider create(yy.a_2 databaseProvider) {
        return new DateTimeEntryFactoryProvider(databaseProvider);
    }

    /**
     * For callers that already hold the database.
     */
    public static DateTimeEntryFactory newInstance(FirebaseDatabase database) {
        return new DateTimeEntryFactory(database);
    }

    public DateTimeEntryFactoryProvider(yy.a_2 databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
