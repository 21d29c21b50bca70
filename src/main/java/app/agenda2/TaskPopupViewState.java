/*
 * Immutable state for the task popup: title, optional notes, attachments, checklist, options, the
 * checked flag and the date the popup is shown for. Every field except notes is non-null, enforced
 * when the object is built. equals and hashCode cover all seven fields, so a new state that
 * differs in any one of them, for example only in isChecked, compares unequal to the previous one.
 */
package app.agenda2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

public final class TaskPopupViewState {

    private final List attachments;

    private final List checklist;

    private final LocalDate contextDate;

    private final boolean isChecked;

    private final String notes;

    private final List options;

    private final String title;

    /**
     * Only notes may be null; a null title, attachments, contextDate, checklist or options throws
     * a NullPointerException naming that parameter.
     */
    public TaskPopupViewState(String title, String notes, List attachments, boolean isChecked, LocalDate contextDate, List checklist, List options) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(contextDate, "contextDate");
        Intrinsics.checkNotNullParameter(checklist, "checklist");
        Intrinsics.checkNotNullParameter(options, "options");
        this.title = title;
        this.notes = notes;
        this.attachments = attachments;
        this.isChecked = isChecked;
        this.contextDate = contextDate;
        this.checklist = checklist;
        this.options = options;
    }

    public final List getAttachments() {
        return this.attachments;
    }

    public final List getChecklist() {
        return this.checklist;
    }

    public final LocalDate getContextDate() {
        return this.contextDate;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final List getOptions() {
        return this.options;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    /**
     * Lists are compared with List.equals, so the same elements in a different order make two
     * states unequal; notes compare equal when both are null.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskPopupViewState)) {
            return false;
        }
        TaskPopupViewState taskPopupViewState = (TaskPopupViewState) other;
        if (!Intrinsics.areEqual(this.title, taskPopupViewState.title) || !Intrinsics.areEqual(this.notes, taskPopupViewState.notes) || !Intrinsics.areEqual(this.attachments, taskPopupViewState.attachments) || this.isChecked != taskPopupViewState.isChecked || !Intrinsics.areEqual(this.contextDate, taskPopupViewState.contextDate) || !Intrinsics.areEqual(this.checklist, taskPopupViewState.checklist) || !Intrinsics.areEqual(this.options, taskPopupViewState.options)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31:
     * ((((((title*31+notes)*31+attachments)*31+checked)*31+date)*31+checklist)*31+options). A null
     * notes contributes 0, and the checked flag contributes Boolean.hashCode, 1231 for true or
     * 1237 for false. Arithmetic wraps on int overflow.
     */
    public final int hashCode() {
        int result = this.title.hashCode() * 31;
        String notes = this.notes;
        return this.options.hashCode() + ((this.checklist.hashCode() + ((this.contextDate.hashCode() + ((Boolean.hashCode(this.isChecked) + ((this.attachments.hashCode() + ((result + (notes == null ? 0 : notes.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Prints every field in declaration order, with a null notes shown as "null".
     */
    public final String toString() {
        String title = this.title;
        String notes = this.notes;
        List attachments = this.attachments;
        boolean isChecked = this.isChecked;
        LocalDate contextDate = this.contextDate;
        List checklist = this.checklist;
        List options = this.options;
        StringBuilder sb = new StringBuilder("TaskPopupViewState(title=");
        sb.append(title);
        sb.append(", notes=");
        sb.append(notes);
        sb.append(", attachments=");
        sb.append(attachments);
        sb.append(", isChecked=");
        sb.append(isChecked);
        sb.append(", contextDate=");
        sb.append(contextDate);
        sb.append(", checklist=");
        sb.append(checklist);
        sb.append(", options=");
        sb.append(options);
        sb.append(")");
        return sb.toString();
    }
}
