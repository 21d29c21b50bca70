package app.todo;

import todo.TodoTaskApi;
import ux.q_2;

public final class TaskQueryServiceFactory implements yy.a_2 {
  private final yy.a_2 sessionProvider;

  private final yy.a_2 todoTaskRepositoryProvider;

  public TaskQueryServiceFactory(yy.a_2 sessionProvider,
                                 yy.a_2 todoTaskRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.todoTaskRepositoryProvider = todoTaskRepositoryProvider;
  }

  public static TaskQueryServiceFactory create(yy.a_2 sessionProvider,
                                               yy.a_2 todoTaskRepositoryProvider) {
    return new TaskQueryServiceFactory(sessionProvider, todoTaskRepositoryProvider);
  }

  public static TaskQueryService newInstance(q_2 session,
                                             TodoTaskApi todoTaskRepository) {
    return new TaskQueryService(session, todoTaskRepository);
  }

  @Override
  public TaskQueryService get() {
    return newInstance((q_2) sessionProvider.get(), (TodoTaskApi) todoTaskRepositoryProvider.get());
  }
}
