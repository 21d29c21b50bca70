package app.actions;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Each get() creates a new repository. The provider must yield a FirebaseDatabase or the cast
 * throws ClassCastException.
 */
public final class FirebaseDailyTorronoRepositoryFactory implements yy.a_2 {
    private final yy.a_2 databaseProvider;

    public FirebaseDailyTorronoRepositoryFactory(yy.a_2 database) {
        this.databaseProvider = database;
    }

    @Override
    public FirebaseDailyTorronoRepository get() {
        return newInstance((FirebaseDatabase) databaseProvider.get());
    }

    public static FirebaseDailyTorronoRepositoryFactory create(yy.a_2 database) {
        return new FirebaseDailyTorronoRepositoryFactory(database);
    }

    public static FirebaseDailyTorronoRepository newInstance( FirebaseDatabase database) {
        return new FirebaseDailyTorronoRepository(database);
    }
}
