package app.actions;

import com.google.firebase.database.FirebaseDatabase;
import ux.q_2;
import yy.a_2;

/**
 * Builds a new DailyReminderStore on every get(). The session and database are read from their
 * providers at that moment and never cached here.
 */
public final class DailyReminderStoreFactory implements a_2 {
    private final a_2 sessionProvider;
    private final a_2 databaseProvider;

    public DailyReminderStoreFactory(a_2 sessionProvider, a_2 databaseProvider) {
        this.sessionProvider = sessionProvider;
        this.databaseProvider = databaseProvider;
    }

    public DailyReminderStore get() {
        return DailyReminderStoreFactory.newInstance( (q_2) sessionProvider.get(),  (FirebaseDatabase) databaseProvider.get());
    }

    public static DailyReminderStoreFactory create(a_2 sessionProvider, a_2 databaseProvider) {
        return new DailyReminderStoreFactory(sessionProvider, databaseProvider);
    }

    public static DailyReminderStore newInstance(q_2 session, FirebaseDatabase database) {
        return new DailyReminderStore(session, database);
    }
}
