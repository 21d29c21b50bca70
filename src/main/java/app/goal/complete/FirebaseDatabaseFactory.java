package app.goal.complete;

import com.google.firebase.database.c_2;

/**
 * Builds a new OrganizationGoalIdsSource on every get() from whatever the injected database source
 * returns at that call.
 */
public final class FirebaseDatabaseFactory implements yy.a_2 {
    private final yy.a_2 database;

    public FirebaseDatabaseFactory(yy.a_2 database) {
        this.database = database;
    }

    public static FirebaseDatabaseFactory create(yy.a_2 database) {
        return new FirebaseDatabaseFactory(database);
    }

    public static OrganizationGoalIdsSource createDataSource(c_2 database) {
        return new OrganizationGoalIdsSource(database);
    }

    @Override
    public OrganizationGoalIdsSource get() {
        return createDataSource((c_2) this.database.get());
    }
}
