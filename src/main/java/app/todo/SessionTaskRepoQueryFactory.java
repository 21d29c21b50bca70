package app.todo;

import todo.TodoTaskApi;
import io.reactivex.Observable;

public final class SessionTaskRepoQueryFactory implements javax.inject.Provider {
  private final javax.inject.Provider sessionProvider;

  private final javax.inject.Provider taskRepoProvider;

  public SessionTaskRepoQueryFactory(javax.inject.Provider sessionProvider,
                                     javax.inject.Provider taskRepoProvider) {
    this.sessionProvider = sessionProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  public static SessionTaskRepoQueryFactory create(javax.inject.Provider sessionProvider,
                                                   javax.inject.Provider taskRepoProvider) {
    return new SessionTaskRepoQueryFactory(sessionProvider, taskRepoProvider);
  }

  public static TaskRemover newInstance(Observable session, TodoTaskApi taskRepo) {
    return new TaskRemover(session, taskRepo);
  }

  /**
   * Nothing is cached. Each call resolves the session, then the repository, and constructs a fresh
   * TaskRemover; a wrong provider type throws ClassCastException.
   */
  @Override
  public TaskRemover get() {
    return newInstance((Observable) sessionProvider.get(), (TodoTaskApi) taskRepoProvider.get());
  }
}
