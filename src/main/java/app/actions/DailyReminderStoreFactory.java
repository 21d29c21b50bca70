/*
 * Provides DailyReminderStore instances for injection, pulling the session stream and database
 * from their providers on every get call, so each call yields a new store.
 */
package app.actions;

import com.google.firebase.database.FirebaseDatabase;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class DailyReminderStoreFactory implements Provider {
    private final Provider sessionProvider;
    private final Provider databaseProvider;

    public DailyReminderStoreFactory(Provider sessionProvider, Provider databaseProvider) {
        this.sessionProvider = sessionProvider;
        this.databaseProvider = databaseProvider;
    }

    public DailyReminderStore get() {
        // Unchecked casts: a provider of another type fails here with ClassCastException.
        return DailyReminderStoreFactory.newInstance( (Observable) sessionProvider.get(),  (FirebaseDatabase) databaseProvider.get());
    }

    public static DailyReminderStoreFactory create(Provider sessionProvider, Provider databaseProvider) {
        return new DailyReminderStoreFactory(sessionProvider, databaseProvider);
    }

    /**
     * Direct construction path that bypasses the providers.
     */
    public static DailyReminderStore newInstance(Observable session, FirebaseDatabase database) {
        return new DailyReminderStore(session, database);
    }
}
