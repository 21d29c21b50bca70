package app.todo;

import todo.TodoTaskApi;
import ux.q_2;

public final class SessionTaskRepoSyncFactory implements yy.a_2 {
  private final yy.a_2 sessionProvider;

  private final yy.a_2 taskRepoProvider;

  public SessionTaskRepoSyncFactory(yy.a_2 sessionProvider,
                                    yy.a_2 taskRepoProvider) {
    this.sessionProvider = sessionProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  public static SessionTaskRepoSyncFactory create(yy.a_2 sessionProvider,
                                                  yy.a_2 taskRepoProvider) {
    return new SessionTaskRepoSyncFactory(sessionProvider, taskRepoProvider);
  }

  public static TodoTaskDeleter newInstance(q_2 session, TodoTaskApi taskRepo) {
    return new TodoTaskDeleter(session, taskRepo);
  }

  @Override
  public TodoTaskDeleter get() {
    // Both providers are read on each call. A value of the wrong type fails here with
    // ClassCastException.
    return newInstance((q_2) sessionProvider.get(), (TodoTaskApi) taskRepoProvider.get());
  }
}
