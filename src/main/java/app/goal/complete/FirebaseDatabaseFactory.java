/*
 * Provider that builds a new OrganizationGoalIdsSource around the database object taken from its
 * own provider on every get call.
 */
package app.goal.complete;

import com.google.firebase.database.c_2;

public final class FirebaseDatabaseFactory implements javax.inject.Provider {
    private final javax.inject.Provider database;

    public FirebaseDatabaseFactory(javax.inject.Provider database) {
        this.database = database;
    }

    public static FirebaseDatabaseFactory create(javax.inject.Provider database) {
        return new FirebaseDatabaseFactory(database);
    }

    /**
     * Static constructor call that get also uses; it takes an already resolved database.
     */
    public static OrganizationGoalIdsSource createDataSource(c_2 database) {
        return new OrganizationGoalIdsSource(database);
    }

    @Override
    public OrganizationGoalIdsSource get() {
        return createDataSource((c_2) this.database.get());
    }
}
