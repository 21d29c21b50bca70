/*
 * Provider that builds a RecurringReminderSaver from an Observable session and a FirebaseDatabase
 * supplied by two providers. The static create wraps the providers, and newInstance builds
 * directly from resolved values.
 */
package app.todo;

import io.reactivex.Observable;

public final class SessionDatabaseFactory implements javax.inject.Provider {
  private final javax.inject.Provider sessionProvider;

  private final javax.inject.Provider databaseProvider;

  public SessionDatabaseFactory(javax.inject.Provider sessionProvider,
                                javax.inject.Provider databaseProvider) {
    this.sessionProvider = sessionProvider;
    this.databaseProvider = databaseProvider;
  }

  public static SessionDatabaseFactory create(javax.inject.Provider sessionProvider,
                                              javax.inject.Provider databaseProvider) {
    return new SessionDatabaseFactory(sessionProvider, databaseProvider);
  }

  public static RecurringReminderSaver newInstance(Observable session, com.google.firebase.database.FirebaseDatabase database) {
    return new RecurringReminderSaver(session, database);
  }

  /**
   * Each call resolves the session before the database, because Java evaluates arguments left to
   * right. It then returns a new RecurringReminderSaver, with no caching between calls.
   */
  @Override
  public RecurringReminderSaver get() {
    return newInstance((Observable) sessionProvider.get(), (com.google.firebase.database.FirebaseDatabase) databaseProvider.get());
  }
}
