package app.todo;

import ux.q_2;

/**
 * Provider that returns a new SingleReminderSaver on every get(), built from a session and a
 * database handle.
 */
public final class SessionDatabaseSyncFactory implements yy.a_2 {
  private final yy.a_2 sessionProvider;

  private final yy.a_2 databaseProvider;

  public SessionDatabaseSyncFactory(yy.a_2 sessionProvider,
                                    yy.a_2 databaseProvider) {
    this.sessionProvider = sessionProvider;
    this.databaseProvider = databaseProvider;
  }

  public static SessionDatabaseSyncFactory create(yy.a_2 sessionProvider,
                                                  yy.a_2 databaseProvider) {
    return new SessionDatabaseSyncFactory(sessionProvider, databaseProvider);
  }

  public static SingleReminderSaver newInstance(q_2 session, com.google.firebase.database.c_2 database) {
    return new SingleReminderSaver(session, database);
  }

  @Override
  public SingleReminderSaver get() {
    // The providers are read per call in constructor order. A value of the wrong type fails here
    // with ClassCastException.
    return newInstance((q_2) sessionProvider.get(), (com.google.firebase.database.c_2) databaseProvider.get());
  }
}
