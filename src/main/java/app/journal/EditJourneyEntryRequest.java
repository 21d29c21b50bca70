/*
 * Analytics event for editing a journey entry. It combines the goal, entry, optional task and
 * source of the create journey event with the attachment flags of the journal edit event.
 */
package app.journal;

import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.events.Event;
import app.planning.PlanItemType;

import nz.Intrinsics;

public final class EditJourneyEntryRequest extends Event {
    private final String goalId;
    private final String entryId;
    private final String taskId;
    private final PlanItemType source;
    private final boolean hasNoteAttachment;
    private final boolean hasImageAttachment;

    public EditJourneyEntryRequest(String goalId, String entryId, String taskId, PlanItemType source, boolean hasNoteAttachment, boolean hasImageAttachment) {
        super("edit_journey_entry");
        Intrinsics.g(goalId, "goalId");
        Intrinsics.g(entryId, "entryId");
        Intrinsics.g(source, "source");
        this.goalId = goalId;
        this.entryId = entryId;
        this.taskId = taskId;
        this.source = source;
        this.hasNoteAttachment = hasNoteAttachment;
        this.hasImageAttachment = hasImageAttachment;
    }

    @Override
    public Map getParams() {
        PlanItemType planItemType = this.source;
        String str;
        // Uses the same labels as the create journey event. Keep the two switches in step when
        // PlanItemType gains a value, or getParams throws.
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
        // Omitted when null, so the map holds either six or seven keys.
        if (str2 != null) {
            map.put("task_id", str2);
        }
        map.put("source", str);
        // For example, a DAY_PLAN edit with only an image gives source "day-plan", has_attachment
        // true, has_note_attachment false and has_image_attachment true.
        map.put("has_attachment", this.hasNoteAttachment || this.hasImageAttachment);
        map.put("has_note_attachment", this.hasNoteAttachment);
        map.put("has_image_attachment", this.hasImageAttachment);
        return map;
    }
}
