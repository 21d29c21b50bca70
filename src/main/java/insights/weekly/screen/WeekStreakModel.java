/*
 * Value object holding one day's label text and whether that day counts as active;
 * WeeklySummaryStreakItem builds a list of these for its streak view. Both fields are final, and
 * text is checked for null at construction. Equality and hashing use both fields, so two models
 * with the same text but different activity are not equal.
 */
package insights.weekly.screen;

import kotlin.jvm.internal.Intrinsics;

public final class WeekStreakModel {
    private final boolean isActive;
    private final String text;

    public WeekStreakModel(String text, boolean z) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isActive = z;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeekStreakModel)) {
            return false;
        }
        WeekStreakModel weekStreakModel = (WeekStreakModel) other;
        if (!Intrinsics.areEqual(this.text, weekStreakModel.text)) {
            return false;
        }
        return this.isActive == weekStreakModel.isActive;
    }

    public int hashCode() {
        return (this.text.hashCode() * 31) + Boolean.hashCode(this.isActive);
    }

    public String toString() {
        return "WeekStreakModel(text=" + this.text + ", isActive=" + this.isActive + ")";
    }
}
