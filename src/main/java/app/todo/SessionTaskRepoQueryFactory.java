package app.todo;

import todo.TodoTaskApi;
import ux.q_2;

/**
 * Provider that returns a new TaskRemover on every get(). It keeps no cached instance.
 */
public final class SessionTaskRepoQueryFactory implements yy.a_2 {
  private final yy.a_2 sessionProvider;

  private final yy.a_2 taskRepoProvider;

  public SessionTaskRepoQueryFactory(yy.a_2 sessionProvider,
                                     yy.a_2 taskRepoProvider) {
    this.sessionProvider = sessionProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  public static SessionTaskRepoQueryFactory create(yy.a_2 sessionProvider,
                                                   yy.a_2 taskRepoProvider) {
    return new SessionTaskRepoQueryFactory(sessionProvider, taskRepoProvider);
  }

  public static TaskRemover newInstance(q_2 session, TodoTaskApi taskRepo) {
    return new TaskRemover(session, taskRepo);
  }

  @Override
  public TaskRemover get() {
    // Both providers are read on each call. A value of the wrong type fails here with
    // ClassCastException.
    return newInstance((q_2) sessionProvider.get(), (TodoTaskApi) taskRepoProvider.get());
  }
}
