/*
 * Builds its StreamMonitor from the task store's shared stream and passes true as the second
 * argument.
 */
package todo;

import app.billing2.StreamMonitor;

/**
 * Stream monitor for todo tasks.
 */
public final class TodoTaskSource extends StreamMonitor {
    @javax.inject.Inject
    public TodoTaskSource(@org.jetbrains.annotations.NotNull
    todo.TodoTaskStore todoTasks) {
        super(todoTasks.getStore(), true);
    }
}
