package app.todo;

import app.agenda3.AgendaRepository;
import app.events.EventListener;
import todo.TodoTaskApi;
import ux.q_2;

/**
 * Provider that builds a new TaskUpdater on each get() from four providers.
 */
public final class SessionTaskRepoLoggerFactory implements yy.a_2 {
  private final yy.a_2 sessionProvider;

  private final yy.a_2 taskRepoProvider;

  private final yy.a_2 settingsProvider;

  private final yy.a_2 eventLoggerProvider;

  public SessionTaskRepoLoggerFactory(yy.a_2 sessionProvider,
                                      yy.a_2 taskRepoProvider,
                                      yy.a_2 settingsProvider,
                                      yy.a_2 eventLoggerProvider) {
    this.sessionProvider = sessionProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.settingsProvider = settingsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static SessionTaskRepoLoggerFactory create(yy.a_2 sessionProvider,
                                                    yy.a_2 taskRepoProvider,
                                                    yy.a_2 settingsProvider,
                                                    yy.a_2 eventLoggerProvider) {
    return new SessionTaskRepoLoggerFactory(sessionProvider, taskRepoProvider, settingsProvider, eventLoggerProvider);
  }

  public static TaskUpdater newInstance(q_2 session, TodoTaskApi taskRepo,
                                        AgendaRepository settings,
                                        EventListener eventLogger) {
    return new TaskUpdater(session, taskRepo, settings, eventLogger);
  }

  @Override
  public TaskUpdater get() {
    // Providers are read in order: session, task repository, settings, event listener. The
    // settings provider must yield an AgendaRepository, or this fails with ClassCastException.
    return newInstance((q_2) sessionProvider.get(), (TodoTaskApi) taskRepoProvider.get(), (AgendaRepository) settingsProvider.get(), (EventListener) eventLoggerProvider.get());
  }
}
