package app.todo;

import app.agenda3.AgendaRepository;
import app.events.EventListener;
import todo.TodoTaskApi;
import io.reactivex.Observable;

public final class SessionTaskRepoLoggerFactory implements javax.inject.Provider {
  private final javax.inject.Provider sessionProvider;

  private final javax.inject.Provider taskRepoProvider;

  private final javax.inject.Provider settingsProvider;

  /**
   * Supplies the EventListener handed to TaskUpdater as its last constructor argument.
   */
  private final javax.inject.Provider eventLoggerProvider;

  public SessionTaskRepoLoggerFactory(javax.inject.Provider sessionProvider,
                                      javax.inject.Provider taskRepoProvider,
                                      javax.inject.Provider settingsProvider,
                                      javax.inject.Provider eventLoggerProvider) {
    this.sessionProvider = sessionProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.settingsProvider = settingsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static SessionTaskRepoLoggerFactory create(javax.inject.Provider sessionProvider,
                                                    javax.inject.Provider taskRepoProvider,
                                                    javax.inject.Provider settingsProvider,
                                                    javax.inject.Provider eventLoggerProvider) {
    return new SessionTaskRepoLoggerFactory(sessionProvider, taskRepoProvider, settingsProvider, eventLoggerProvider);
  }

  /**
   * The parameter order must match the TaskUpdater constructor. The four parameters have distinct
   * types, so a misordered call fails to compile rather than mixing values.
   */
  public static TaskUpdater newInstance(Observable session, TodoTaskApi taskRepo,
                                        AgendaRepository settings,
                                        EventListener eventLogger) {
    return new TaskUpdater(session, taskRepo, settings, eventLogger);
  }

  /**
   * Providers are queried left to right: session, task repository, settings, then event logger. A
   * new TaskUpdater is built on each call, and a wrongly typed result throws ClassCastException at
   * its cast.
   */
  @Override
  public TaskUpdater get() {
    return newInstance((Observable) sessionProvider.get(), (TodoTaskApi) taskRepoProvider.get(), (AgendaRepository) settingsProvider.get(), (EventListener) eventLoggerProvider.get());
  }
}
