/*
 * Provider that builds a ReminderSaver from an Observable session and a FirebaseDatabase, each
 * taken from its own provider. The static newInstance does the same construction from values that
 * are already resolved.
 */
package app.todo;

import io.reactivex.Observable;

public final class SessionDatabaseEntryFactory implements javax.inject.Provider {
  private final javax.inject.Provider sessionProvider;

  private final javax.inject.Provider databaseProvider;

  public SessionDatabaseEntryFactory(javax.inject.Provider sessionProvider,
                                     javax.inject.Provider databaseProvider) {
    this.sessionProvider = sessionProvider;
    this.databaseProvider = databaseProvider;
  }

  public static SessionDatabaseEntryFactory create(javax.inject.Provider sessionProvider,
                                                   javax.inject.Provider databaseProvider) {
    return new SessionDatabaseEntryFactory(sessionProvider, databaseProvider);
  }

  public static ReminderSaver newInstance(Observable session, com.google.firebase.database.FirebaseDatabase database) {
    return new ReminderSaver(session, database);
  }

  /**
   * Each call asks both providers again and builds a new ReminderSaver, so nothing is cached here.
   * The casts throw ClassCastException if a provider returns another type.
   */
  @Override
  public ReminderSaver get() {
    return newInstance((Observable) sessionProvider.get(), (com.google.firebase.database.FirebaseDatabase) databaseProvider.get());
  }
}
