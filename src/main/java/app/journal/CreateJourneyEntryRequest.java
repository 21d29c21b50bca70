/*
 * Analytics event for creating a journey entry under a goal. It is tagged with the goal, the
 * entry, an optional task and the plan item type it came from.
 */
package app.journal;

import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.events.Event;
import app.planning.PlanItemType;

import nz.Intrinsics;

public final class CreateJourneyEntryRequest extends Event {
    private final String goalId;
    private final String entryId;
    private final String taskId;
    private final PlanItemType source;

    public CreateJourneyEntryRequest(String goalId, String entryId, String taskId, PlanItemType source) {
        super("create_journey_entry");
        Intrinsics.g(goalId, "goalId");
        Intrinsics.g(entryId, "entryId");
        Intrinsics.g(source, "source");
        this.goalId = goalId;
        this.entryId = entryId;
        this.taskId = taskId;
        this.source = source;
    }

    @Override
    public Map getParams() {
        PlanItemType planItemType = this.source;
        String str;
        // Maps each PlanItemType to a fixed lowercase label. A type without a case throws
        // NoWhenBranchMatchedException before any map is built.
        switch (planItemType) {
            case GOAL:
                str = "goal";
                break;
            case DAY_PLAN:
                str = "day-plan";
                break;
            case REMINDER_NOTIFICATION:
                str = "reminder-notification";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Map map = new HashMap();
        map.put("goal_id", this.goalId);
        map.put("entry_id", this.entryId);
        String str2 = this.taskId;
        // task_id is left out when there is no task, so consumers must treat it as optional. For
        // example, a GOAL source with a null task gives goal_id, entry_id and source "goal".
        if (str2 != null) {
            map.put("task_id", str2);
        }
        map.put("source", str);
        return map;
    }
}
