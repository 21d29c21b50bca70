/*
 * Immutable record of one journal entry logged against a goal. The entry id, owning goal and
 * timestamp are required, while the linked task, notes and image are optional. hasContent and
 * getImageSource derive answers from the optional fields. equals, hashCode and toString cover all
 * six fields, so entries behave as values.
 */
package app.goals2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ImageData;

import nz.Intrinsics;

import org.joda.time.DateTime;

public final class GoalJournalEntry {
    private final String goalId;
    private final ImageData imageData;
    private final String id;
    private final DateTime loggedAt;
    private final String notes;
    private final String taskId;

    /**
     * Only id, goalId and loggedAt go through Intrinsics.g; the three nullable arguments are
     * stored as given.
     */
    public GoalJournalEntry(@NonNull String id, @NonNull String goalId, @NonNull DateTime loggedAt, @Nullable String taskId, @Nullable String notes, @Nullable ImageData imageData) {
        Intrinsics.g(id, "id");
        Intrinsics.g(goalId, "goalId");
        Intrinsics.g(loggedAt, "loggedAt");
        this.id = id;
        this.goalId = goalId;
        this.loggedAt = loggedAt;
        this.taskId = taskId;
        this.notes = notes;
        this.imageData = imageData;
    }

    @NonNull
    public final String getGoalId() {
        return this.goalId;
    }

    /**
     * True when notes or an image is present. Notes count even if blank, since only null is
     * tested, and an entry holding just a taskId returns false.
     */
    public final boolean hasContent() {
        return (this.notes == null && this.imageData == null) ? false : true;
    }

    @NonNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final ImageData getImageData() {
        return this.imageData;
    }

    @Nullable
    public final String getImageSource() {
        // Copied to a local so the null check and the call use the same reference; with no image
        // the method returns null.
        ImageData imageData = this.imageData;
        if (imageData != null) {
            return imageData.getServingUrl();
        }
        return null;
    }

    @NonNull
    public final DateTime getLoggedAt() {
        return this.loggedAt;
    }

    @Nullable
    public final String getNotes() {
        return this.notes;
    }

    @Nullable
    public final String getTaskId() {
        return this.taskId;
    }

    /**
     * Compares all six fields in constructor order and returns false at the first mismatch.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalJournalEntry)) {
            return false;
        }
        GoalJournalEntry goalJournalEntry = (GoalJournalEntry) obj;
        if (!Intrinsics.b(this.id, goalJournalEntry.id)) {
            return false;
        }
        if (!Intrinsics.b(this.goalId, goalJournalEntry.goalId)) {
            return false;
        }
        if (!Intrinsics.b(this.loggedAt, goalJournalEntry.loggedAt)) {
            return false;
        }
        if (!Intrinsics.b(this.taskId, goalJournalEntry.taskId)) {
            return false;
        }
        if (!Intrinsics.b(this.notes, goalJournalEntry.notes)) {
            return false;
        }
        if (!Intrinsics.b(this.imageData, goalJournalEntry.imageData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the required fields with the usual 31 multiplier, in the same order that equals
        // uses.
        int hashCode = ((((this.id.hashCode() * 31) + this.goalId.hashCode()) * 31) + this.loggedAt.hashCode()) * 31;
        String taskId = this.taskId;
        int i = 0;
        // A null optional field adds 0 but is still multiplied by 31, so its position in the fold
        // keeps shifting the later fields.
        int hashCode2 = (hashCode + (taskId == null ? 0 : taskId.hashCode())) * 31;
        String notes = this.notes;
        int hashCode3 = (hashCode2 + (notes == null ? 0 : notes.hashCode())) * 31;
        ImageData imageData = this.imageData;
        if (imageData != null) {
            i = imageData.hashCode();
        }
        return hashCode3 + i;
    }

    @NonNull
    public String toString() {
        return "GoalJournalEntry(id=" + this.id + ", goalId=" + this.goalId + ", loggedAt=" + this.loggedAt + ", taskId=" + this.taskId + ", notes=" + this.notes + ", imageData=" + this.imageData + ")";
    }
}
