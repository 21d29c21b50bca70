package app.todo;

import todo.TodoTaskApi;
import io.reactivex.Observable;

public final class SessionTaskRepoSyncFactory implements javax.inject.Provider {
  private final javax.inject.Provider sessionProvider;

  private final javax.inject.Provider taskRepoProvider;

  public SessionTaskRepoSyncFactory(javax.inject.Provider sessionProvider,
                                    javax.inject.Provider taskRepoProvider) {
    this.sessionProvider = sessionProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  public static SessionTaskRepoSyncFactory create(javax.inject.Provider sessionProvider,
                                                  javax.inject.Provider taskRepoProvider) {
    return new SessionTaskRepoSyncFactory(sessionProvider, taskRepoProvider);
  }

  public static TodoTaskDeleter newInstance(Observable session, TodoTaskApi taskRepo) {
    return new TodoTaskDeleter(session, taskRepo);
  }

  @Override
  public TodoTaskDeleter get() {
    // Both providers are read on each call. A value of the wrong type fails here with
    // ClassCastException.
    return newInstance((Observable) sessionProvider.get(), (TodoTaskApi) taskRepoProvider.get());
  }
}
