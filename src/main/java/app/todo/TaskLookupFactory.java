package app.todo;

import todo.TodoTaskStore;

public final class TaskLookupFactory implements javax.inject.Provider {
  private final javax.inject.Provider userTodoTasksProvider;

  public TaskLookupFactory(javax.inject.Provider userTodoTasksProvider) {
    this.userTodoTasksProvider = userTodoTasksProvider;
  }

  public static TaskLookupFactory create(javax.inject.Provider userTodoTasksProvider) {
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
