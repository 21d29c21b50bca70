package todo;

import app.todo.TaskQueryService;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The stream is built once in the constructor, and getStore always returns that same instance.
 */
public final class TodoTaskStore {
    private final Observable store;

    public final Observable getStore() {
        return this.store;
    }

    @Inject
    public TodoTaskStore(TaskQueryService builder) {
        // Stream of the current user's tasks; the extension is called with its default argument.
        this.store = replay.ReplayingShareKt.replayingShare$default(builder.currentUserTasks(), null, 1, null);
    }
}
