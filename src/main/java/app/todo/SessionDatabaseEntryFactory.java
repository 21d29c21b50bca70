package app.todo;

import ux.q_2;

/**
 * Provider that returns a new ReminderSaver on every get(), built from a session and a database
 * handle.
 */
public final class SessionDatabaseEntryFactory implements yy.a_2 {
  private final yy.a_2 sessionProvider;

  private final yy.a_2 databaseProvider;

  public SessionDatabaseEntryFactory(yy.a_2 sessionProvider,
                                     yy.a_2 databaseProvider) {
    this.sessionProvider = sessionProvider;
    this.databaseProvider = databaseProvider;
  }

  public static SessionDatabaseEntryFactory create(yy.a_2 sessionProvider,
                                                   yy.a_2 databaseProvider) {
    return new SessionDatabaseEntryFactory(sessionProvider, databaseProvider);
  }

  public static ReminderSaver newInstance(q_2 session, com.google.firebase.database.c_2 database) {
    return new ReminderSaver(session, database);
  }

  @Override
  public ReminderSaver get() {
    // The providers are read per call in constructor order. A value of the wrong type fails here
    // with ClassCastException.
    return newInstance((q_2) sessionProvider.get(), (com.google.firebase.database.c_2) databaseProvider.get());
  }
}
