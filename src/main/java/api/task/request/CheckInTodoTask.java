package api.task.request;

import java.util.HashMap;
import java.util.Map;

import app.events.Event;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInTodoTask extends Event {

    private final String taskId;

    public CheckInTodoTask(String taskId) {
        super("check_in_todo_task");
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
