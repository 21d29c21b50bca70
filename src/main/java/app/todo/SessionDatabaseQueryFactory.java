/*
 * Provider that builds a ReminderDeleter from an Observable session and a FirebaseDatabase. get
 * resolves both providers and passes the results to newInstance, which can also be called on its
 * own with ready values.
 */
package app.todo;

import io.reactivex.Observable;

public final class SessionDatabaseQueryFactory implements javax.inject.Provider {
  private final javax.inject.Provider sessionProvider;

  private final javax.inject.Provider databaseProvider;

  public SessionDatabaseQueryFactory(javax.inject.Provider sessionProvider,
                                     javax.inject.Provider databaseProvider) {
    this.sessionProvider = sessionProvider;
    this.databaseProvider = databaseProvider;
  }

  public static SessionDatabaseQueryFactory create(javax.inject.Provider sessionProvider,
                                                   javax.inject.Provider databaseProvider) {
    return new SessionDatabaseQueryFactory(sessionProvider, databaseProvider);
  }

  public static ReminderDeleter newInstance(Observable session, com.google.firebase.database.FirebaseDatabase database) {
    return new ReminderDeleter(session, database);
  }

  /**
   * Every call creates a separate ReminderDeleter. A provider result of the wrong type fails at
   * the cast with ClassCastException, before the constructor runs.
   */
  @Override
  public ReminderDeleter get() {
    return newInstance((Observable) sessionProvider.get(), (com.google.firebase.database.FirebaseDatabase) databaseProvider.get());
  }
}
