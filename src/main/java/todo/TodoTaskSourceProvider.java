package todo;

public final class TodoTaskSourceProvider implements javax.inject.Provider<TodoTaskSource> {
    private final javax.inject.Provider<TodoTaskStore> todoTasksProvider;

    public TodoTaskSourceProvider(javax.inject.Provider<TodoTaskStore> todoTasksProvider) {
        this.todoTasksProvider = todoTasksProvider;
    }

    @java.lang.Override
    public TodoTaskSource get() {
        return provideTodoTaskSource(todoTasksProvider.get());
    }

    public static TodoTaskSourceProvider create(javax.inject.Provider<TodoTaskStore> todoTasks) {
        return new TodoTaskSourceProvider(todoTasks);
    }

    /**
     * Callable directly when a store is already at hand.
     */
    public static TodoTaskSource provideTodoTaskSource(TodoTaskStore todoTasks) {
        return new TodoTaskSource(todoTasks);
    }
}
