package app.todo;

import todo.TodoTaskApi;
import ux.q_2;

/**
 * Provider that builds a new SessionTaskRepo on every get(). It keeps no cached instance.
 */
public final class SessionTaskRepoFactory implements yy.a_2 {
  private final yy.a_2 sessionProvider;

  private final yy.a_2 taskRepoProvider;

  public SessionTaskRepoFactory(yy.a_2 sessionProvider,
                                yy.a_2 taskRepoProvider) {
    this.sessionProvider = sessionProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  public static SessionTaskRepoFactory create(yy.a_2 sessionProvider,
                                              yy.a_2 taskRepoProvider) {
    return new SessionTaskRepoFactory(sessionProvider, taskRepoProvider);
  }

  public static SessionTaskRepo newInstance(q_2 session, TodoTaskApi taskRepo) {
    return new SessionTaskRepo(session, taskRepo);
  }

  @Override
  public SessionTaskRepo get() {
    // Both providers are read on each call. A value of the wrong type fails here with
    // ClassCastException.
    return newInstance((q_2) sessionProvider.get(), (TodoTaskApi) taskRepoProvider.get());
  }
}
