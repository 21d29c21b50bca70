/*
 * Creates a new FirebaseDailyTorronoRepository on each get(), bound to the FirebaseDatabase from
 * databaseProvider.
 */
package app.actions;

import com.google.firebase.database.FirebaseDatabase;
import javax.inject.Provider;

public final class FirebaseDailyTorronoRepositoryFactory implements Provider {
    private final Provider databaseProvider;

    public FirebaseDailyTorronoRepositoryFactory(Provider database) {
        this.databaseProvider = database;
    }

    @Override
    public FirebaseDailyTorronoRepository get() {
        // databaseProvider must yield a FirebaseDatabase or the cast throws ClassCastException.
        // Separate repositories share state only through that database.
        return newInstance((FirebaseDatabase) databaseProvider.get());
    }

    public static FirebaseDailyTorronoRepositoryFactory create(Provider database) {
        return new FirebaseDailyTorronoRepositoryFactory(database);
    }

    public static FirebaseDailyTorronoRepository newInstance( FirebaseDatabase database) {
        return new FirebaseDailyTorronoRepository(database);
    }
}
