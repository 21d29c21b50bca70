package api.task.request;

import java.util.HashMap;
import java.util.Map;

import app.events.Event;
import app.gesture.GestureMode;
import kotlin.jvm.internal.Intrinsics;

public final class PlanTodoTask extends Event {

    private final GestureMode planMethod;
    private final String taskId;

    public PlanTodoTask(String taskId, GestureMode planMethod) {
        super("plan_todo_task");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(planMethod, "planMethod");
        this.taskId = taskId;
        this.planMethod = planMethod;
    }

    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("task_id", taskId);
        // The map holds the mode's label rather than the GestureMode object.
        map.put("plan_method", planMethod.getLabel());
        return map;
    }
}
