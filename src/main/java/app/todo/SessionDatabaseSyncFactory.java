/*
 * Provider that builds a SingleReminderSaver from an Observable session and a FirebaseDatabase
 * taken from two providers. The same construction is available without providers through the
 * static newInstance.
 */
package app.todo;

import io.reactivex.Observable;

public final class SessionDatabaseSyncFactory implements javax.inject.Provider {
  private final javax.inject.Provider sessionProvider;

  private final javax.inject.Provider databaseProvider;

  public SessionDatabaseSyncFactory(javax.inject.Provider sessionProvider,
                                    javax.inject.Provider databaseProvider) {
    this.sessionProvider = sessionProvider;
    this.databaseProvider = databaseProvider;
  }

  public static SessionDatabaseSyncFactory create(javax.inject.Provider sessionProvider,
                                                  javax.inject.Provider databaseProvider) {
    return new SessionDatabaseSyncFactory(sessionProvider, databaseProvider);
  }

  public static SingleReminderSaver newInstance(Observable session, com.google.firebase.database.FirebaseDatabase database) {
    return new SingleReminderSaver(session, database);
  }

  /**
   * Both providers are queried on every call, session first, and a new SingleReminderSaver is
   * returned each time. A wrongly typed provider result throws ClassCastException at the cast.
   */
  @Override
  public SingleReminderSaver get() {
    return newInstance((Observable) sessionProvider.get(), (com.google.firebase.database.FirebaseDatabase) databaseProvider.get());
  }
}
