package api.task.request;

import java.util.HashMap;
import java.util.Map;

import app.events.Event;
import kotlin.jvm.internal.Intrinsics;

public final class CreateTodoTask extends Event {

    private final String taskId;

    public CreateTodoTask(String taskId) {
        super("create_todo_task");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        this.taskId = taskId;
    }

    @Override
    public Map<String, Object> getParams() {
        // A new map is built on each call, so changes to it never reach the event.
        HashMap<String, Object> map = new HashMap<>();
        map.put("task_id", taskId);
        return map;
    }
}
