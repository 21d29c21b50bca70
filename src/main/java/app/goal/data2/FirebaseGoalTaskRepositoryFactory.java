/*
 * Injection provider that builds a new FirebaseGoalTaskRepository on every get, taking the
 * database and the GoalTaskMapper from their own providers each time. A repository is shared only
 * if those providers hand out shared instances.
 */
package app.goal.data2;

import app.goal.mapper.GoalTaskMapper;

import com.google.firebase.database.FirebaseDatabase;

public final class FirebaseGoalTaskRepositoryFactory implements javax.inject.Provider {
    private final javax.inject.Provider databaseProvider;
    private final javax.inject.Provider mapperProvider;

    @Override
    public FirebaseGoalTaskRepository get() {
        // The providers are raw types, so these casts are checked only at run time; a provider
        // that yields the wrong type throws a ClassCastException here.
        return newInstance((FirebaseDatabase) this.databaseProvider.get(), (GoalTaskMapper) this.mapperProvider.get());
    }

    public static FirebaseGoalTaskRepositoryFactory create(javax.inject.Provider databaseProvider, javax.inject.Provider mapperProvider) {
        return new FirebaseGoalTaskRepositoryFactory(databaseProvider, mapperProvider);
    }

    public static FirebaseGoalTaskRepository newInstance(FirebaseDatabase database, GoalTaskMapper goalTaskMapper) {
        return new FirebaseGoalTaskRepository(database, goalTaskMapper);
    }

    public FirebaseGoalTaskRepositoryFactory(javax.inject.Provider databaseProvider, javax.inject.Provider mapperProvider) {
        this.databaseProvider = databaseProvider;
        this.mapperProvider = mapperProvider;
    }
}
