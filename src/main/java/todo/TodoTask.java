package todo;

import goal.Checklist;
import org.joda.time.DateTime;

import java.util.List;

import kotlin.text.StringsKt;

public final class TodoTask {
    private final String id;

    @org.jetbrains.annotations.NotNull
    private final String ownerId;

    /**
     * Null means the task has not been checked in; isCheckedIn and the DailyStats date filter rely
     * on this.
     */
    @org.jetbrains.annotations.Nullable
    private final org.joda.time.DateTime checkedInAt;

    @org.jetbrains.annotations.Nullable
    private final java.lang.String notes;

    @org.jetbrains.annotations.Nullable
    private final goal.Checklist checklist;

    @org.jetbrains.annotations.NotNull
    private final org.joda.time.DateTime createdAt;
    private final String title;
    private final List reminders;

    /**
     * Arguments are stored as given, and the reminders list is kept as the same object, not
     * copied.
     */
    public TodoTask(String id, String ownerId, DateTime createdAt, String title, DateTime checkedInAt, String notes, Checklist checklist, List reminders) {
        this.id = id;
        this.ownerId = ownerId;
        this.createdAt = createdAt;
        this.title = title;
        this.checkedInAt = checkedInAt;
        this.notes = notes;
        this.checklist = checklist;
        this.reminders = reminders;
    }

    public final String getId() {
        return id;
    }

    public final String getOwnerId() {
        return ownerId;
    }
    
    public final List getReminders() {
        return reminders;
    }

    public final DateTime getCreatedAt() {
        return createdAt;
    }

    public final String getTitle() {
        return title;
    }

    public final DateTime getCheckedInAt() {
        return checkedInAt;
    }

    public final String getNotes() {
        return notes;
    }

    public final Checklist getChecklist() {
        return checklist;
    }

    /**
     * False for null, empty or whitespace-only notes. For example, "  " gives false and " x" gives
     * true.
     */
    public final boolean hasNotes() {
        return !(notes == null || StringsKt.isBlank(notes));
    }

    public final boolean isCheckedIn() {
        return checkedInAt != null;
    }

    /**
     * True only when a checklist exists and holds at least one item; an empty checklist counts as
     * none.
     */
    public final boolean hasChecklistItems() {
        Checklist checklist = this.checklist;
        return checklist != null && !checklist.getItems().isEmpty();
    }

    public java.lang.String toString() {
        return "TodoTask(id=" + id + ", ownerId=" + ownerId + ", createdAt=" + createdAt +
                 ", title=" + title + ", checkedInAt=" + checkedInAt + ", notes=" + notes +
                 ", checklist=" + checklist + ", reminders=" + reminders + ')';
    }

    public int hashCode() {
        // Folds the fields in order with the usual multiplier of 31, and a null nullable field
        // adds 0. id, ownerId, createdAt, title and reminders are called directly, so they must be
        // non-null.
        int result = id.hashCode();
        result = 31 * result + (ownerId.hashCode());
        result = 31 * result + (createdAt.hashCode());
        result = 31 * result + (title.hashCode());
        result = 31 * result + (checkedInAt == null ? 0 : checkedInAt.hashCode());
        result = 31 * result + (notes == null ? 0 : notes.hashCode());
        result = 31 * result + (checklist == null ? 0 : checklist.hashCode());
        result = 31 * result + (reminders.hashCode());
        return result;
    }

    /**
     * Compares every field that hashCode uses, so equal tasks always hash alike. Nullable fields
     * count as equal when both are null.
     */
    public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TodoTask)) {
            return false;
        }
        TodoTask todoTask = (TodoTask) other;
        // ownerId is checked before id; the order only changes which mismatch returns first.
        if (!ownerId.equals(todoTask.ownerId)) {
            return false;
        }
        if (!id.equals(todoTask.id)) {
            return false;
        }
        if (!createdAt.equals(todoTask.createdAt)) {
            return false;
        }
        if (!title.equals(todoTask.title)) {
            return false;
        }
        if (checkedInAt == null ? todoTask.checkedInAt != null : !checkedInAt.equals(todoTask.checkedInAt)) {
            return false;
        }
        if (notes == null ? todoTask.notes != null : !notes.equals(todoTask.notes)) {
            return false;
        }
        if (checklist == null ? todoTask.checklist != null : !checklist.equals(todoTask.checklist)) {
            return false;
        }
        if (!reminders.equals(todoTask.reminders)) {
            return false;
        }
        return true;
    }
}
