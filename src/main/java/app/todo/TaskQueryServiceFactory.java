package app.todo;

import todo.TodoTaskApi;
import io.reactivex.Observable;

public final class TaskQueryServiceFactory implements javax.inject.Provider {
  private final javax.inject.Provider sessionProvider;

  private final javax.inject.Provider todoTaskRepositoryProvider;

  public TaskQueryServiceFactory(javax.inject.Provider sessionProvider,
                                 javax.inject.Provider todoTaskRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.todoTaskRepositoryProvider = todoTaskRepositoryProvider;
  }

  public static TaskQueryServiceFactory create(javax.inject.Provider sessionProvider,
                                               javax.inject.Provider todoTaskRepositoryProvider) {
    return new TaskQueryServiceFactory(sessionProvider, todoTaskRepositoryProvider);
  }

  public static TaskQueryService newInstance(Observable session,
                                             TodoTaskApi todoTaskRepository) {
    return new TaskQueryService(session, todoTaskRepository);
  }

  /**
   * Every call resolves both providers, session first, and returns a new TaskQueryService.
   * Mismatched types throw ClassCastException at the casts, and null values are rejected by the
   * constructor checks.
   */
  @Override
  public TaskQueryService get() {
    return newInstance((Observable) sessionProvider.get(), (TodoTaskApi) todoTaskRepositoryProvider.get());
  }
}
