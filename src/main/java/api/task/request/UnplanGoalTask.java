/*
 * Builds the "unplan_goal_task" event, naming the goal, the task within it and the GestureMode
 * used to unplan it; getParams flattens these three fields into a string-keyed map.
 */
package api.task.request;

import java.util.HashMap;
import java.util.Map;

import app.events.Event;
import app.gesture.GestureMode;
import kotlin.jvm.internal.Intrinsics;

public final class UnplanGoalTask extends Event {

    private final GestureMode planMethod;
    private final String taskId;
    private final String goalId;

    /**
     * Arguments go goal id first, then task id; both are Strings, so swapping them still compiles.
     */
    public UnplanGoalTask(String goalId, String taskId, GestureMode planMethod) {
        super("unplan_goal_task");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(planMethod, "planMethod");
        this.goalId = goalId;
        this.taskId = taskId;
        this.planMethod = planMethod;
    }

    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goal_id", goalId);
        map.put("task_id", taskId);
        // The map holds the mode's label rather than the GestureMode object.
        map.put("plan_method", planMethod.getLabel());
        return map;
    }
}
