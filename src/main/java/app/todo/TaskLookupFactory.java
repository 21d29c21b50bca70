package app.todo;

import todo.TodoTaskStore;

public final class TaskLookupFactory implements yy.a_2 {
  private final yy.a_2 userTodoTasksProvider;

  public TaskLookupFactory(yy.a_2 userTodoTasksProvider) {
    this.userTodoTasksProvider = userTodoTasksProvider;
  }

  public static TaskLookupFactory create(yy.a_2 userTodoTasksProvider) {
    return new TaskLookupFactory(userTodoTasksProvider);
  }

  public static TaskLookup newInstance(TodoTaskStore userTodoTasks) {
    return new TaskLookup(userTodoTasks);
  }

  @Override
  public TaskLookup get() {
    return newInstance((TodoTaskStore) userTodoTasksProvider.get());
  }
}
