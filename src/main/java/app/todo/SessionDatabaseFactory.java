package app.todo;

import ux.q_2;

/**
 * Provider that returns a new RecurringReminderSaver on every get(), built from a session and a
 * database handle.
 */
public final class SessionDatabaseFactory implements yy.a_2 {
  private final yy.a_2 sessionProvider;

  private final yy.a_2 databaseProvider;

  public SessionDatabaseFactory(yy.a_2 sessionProvider,
                                yy.a_2 databaseProvider) {
    this.sessionProvider = sessionProvider;
    this.databaseProvider = databaseProvider;
  }

  public static SessionDatabaseFactory create(yy.a_2 sessionProvider,
                                              yy.a_2 databaseProvider) {
    return new SessionDatabaseFactory(sessionProvider, databaseProvider);
  }

  public static RecurringReminderSaver newInstance(q_2 session, com.google.firebase.database.c_2 database) {
    return new RecurringReminderSaver(session, database);
  }

  @Override
  public RecurringReminderSaver get() {
    // The providers are read per call in constructor order. A value of the wrong type fails here
    // with ClassCastException.
    return newInstance((q_2) sessionProvider.get(), (com.google.firebase.database.c_2) databaseProvider.get());
  }
}
