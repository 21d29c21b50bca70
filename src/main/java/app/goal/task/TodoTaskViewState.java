/*
 * Value class with final fields for a task's checked flag, title, optional notes, checklist and
 * reminders. equals, hashCode and toString cover all five fields. Reminders has no getter but
 * still takes part in equality.
 */
package app.goal.task;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TodoTaskViewState {
    private final boolean isChecked;
    private final String title;
    private final String notes;
    private final List checklist;
    private final List reminders;

    public TodoTaskViewState(
            boolean isChecked,
            String title,
            String notes,
            List checklist,
            List reminders
    ) {
        // notes is the only reference allowed to be null, and a null in any of the other three
        // throws here.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(checklist, "checklist");
        Intrinsics.checkNotNullParameter(reminders, "reminders");
        this.isChecked = isChecked;
        this.title = title;
        this.notes = notes;
        this.checklist = checklist;
        this.reminders = reminders;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final String getTitle() {
        return title;
    }

    public final String getNotes() {
        return notes;
    }

    public final List getChecklist() {
        return checklist;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TodoTaskViewState)) return false;
        TodoTaskViewState that = (TodoTaskViewState) other;
        if (this.isChecked != that.isChecked) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.notes, that.notes)) return false;
        // The lists are compared with their own equals, so two states whose lists hold equal
        // elements in the same order are equal.
        if (!Intrinsics.areEqual(this.checklist, that.checklist)) return false;
        if (!Intrinsics.areEqual(this.reminders, that.reminders)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode counts null notes as 0. Example: isChecked false gives 1237, title "a" (hash
        // 97) then gives 31*1237+97 = 38444, and null notes give 31*38444 = 1191764.
        int result = Boolean.hashCode(this.isChecked);
        result = 31 * result + this.title.hashCode();
        result = 31 * result + (this.notes == null ? 0 : this.notes.hashCode());
        result = 31 * result + this.checklist.hashCode();
        result = 31 * result + this.reminders.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TodoTaskViewState(" +
                "isChecked=" + isChecked +
                ", title=" + title +
                ", notes=" + notes +
                ", checklist=" + checklist +
                ", reminders=" + reminders +
                ")";
    }
}
