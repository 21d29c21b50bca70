package app.todo;

import todo.TodoTaskApi;
import io.reactivex.Observable;

public final class SessionTaskRepoFactory implements javax.inject.Provider {
  private final javax.inject.Provider sessionProvider;

  private final javax.inject.Provider taskRepoProvider;

  public SessionTaskRepoFactory(javax.inject.Provider sessionProvider,
                                javax.inject.Provider taskRepoProvider) {
    this.sessionProvider = sessionProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  public static SessionTaskRepoFactory create(javax.inject.Provider sessionProvider,
                                              javax.inject.Provider taskRepoProvider) {
    return new SessionTaskRepoFactory(sessionProvider, taskRepoProvider);
  }

  public static SessionTaskRepo newInstance(Observable session, TodoTaskApi taskRepo) {
    return new SessionTaskRepo(session, taskRepo);
  }

  /**
   * A new SessionTaskRepo is returned on every call. Providers that yield the wrong types fail at
   * the casts with ClassCastException.
   */
  @Override
  public SessionTaskRepo get() {
    return newInstance((Observable) sessionProvider.get(), (TodoTaskApi) taskRepoProvider.get());
  }
}
