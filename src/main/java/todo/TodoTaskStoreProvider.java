package todo;

import app.todo.TaskQueryService;

public final class TodoTaskStoreProvider implements javax.inject.Provider<TodoTaskStore> {
    private final javax.inject.Provider<TaskQueryService> builderProvider;

    public TodoTaskStoreProvider(javax.inject.Provider<TaskQueryService> builderProvider) {
        this.builderProvider = builderProvider;
    }

    @java.lang.Override
    public TodoTaskStore get() {
        return provideTodoTaskStore(builderProvider.get());
    }

    public static TodoTaskStoreProvider create(javax.inject.Provider<TaskQueryService> builder) {
        return new TodoTaskStoreProvider(builder);
    }

    public static TodoTaskStore provideTodoTaskStore(TaskQueryService builder) {
        return new TodoTaskStore(builder);
    }
}
