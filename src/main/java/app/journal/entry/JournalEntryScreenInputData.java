/*
 * Immutable snapshot of what the user has entered on a journal entry screen: notes, logged time
 * and image action. Only the logged time is required. The action rules compare these values with
 * the entry's initial values, and equals and hashCode make two snapshots with equal fields
 * interchangeable.
 */
package app.journal.entry;

import journal2.ImageAction;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class JournalEntryScreenInputData {
    private final String notes;
    private final DateTime loggedAt;
    private final ImageAction imageAction;

    public JournalEntryScreenInputData(String notes, DateTime loggedAt, ImageAction imageAction) {
        // Only loggedAt is checked; notes and imageAction may be null and are compared null-aware.
        Intrinsics.checkNotNullParameter(loggedAt, "loggedAt");
        this.notes = notes;
        this.loggedAt = loggedAt;
        this.imageAction = imageAction;
    }

    public final ImageAction getImageAction() {
        return this.imageAction;
    }

    public final DateTime getLoggedAt() {
        return this.loggedAt;
    }

    public final String getNotes() {
        return this.notes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JournalEntryScreenInputData)) {
            return false;
        } else {
            JournalEntryScreenInputData that = (JournalEntryScreenInputData) other;
            // Fields are compared in the order notes, loggedAt, imageAction, and the first
            // mismatch returns false.
            if (!Intrinsics.areEqual(this.notes, that.notes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.loggedAt, that.loggedAt)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageAction, that.imageAction);
            }
        }
    }

    @Override
    public int hashCode() {
        String notesValue = this.notes;
        int notesHash = notesValue == null ? 0 : notesValue.hashCode();
        int loggedAtHash = this.loggedAt.hashCode();
        ImageAction imageActionValue = this.imageAction;
        // Null fields hash to 0. Example: null notes, a loggedAt hash of h and a null image action
        // give (0*31 + h)*31 + 0 = 31h, with int overflow wrapping silently.
        return (notesHash * 31 + loggedAtHash) * 31 + (imageActionValue == null ? 0 : imageActionValue.hashCode());
    }

    @Override
    public String toString() {
        return "JournalEntryScreenInputData(notes=" + this.notes + ", loggedAt=" + this.loggedAt + ", imageAction=" + this.imageAction + ')';
    }
}
