/*
 * Immutable value holding a step's title and description, both checked for null at construction;
 * equality, hashing and the text form are all built from these two fields.
 */
package belrodor.ui;

import nz.Intrinsics;

public final class BelroDorStepData {
    private final String title;
    private final String description;

    public BelroDorStepData(String title, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BelroDorStepData)) {
            return false;
        }
        BelroDorStepData data = (BelroDorStepData) other;
        if (!Intrinsics.areEqual(title, data.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, data.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the multiplier 31, so objects equal under equals,
        // which compares the same two fields, hash alike; swapping title and description generally
        // changes the hash.
        return title.hashCode() * 31 + description.hashCode();
    }

    @Override
    public String toString() {
        return "BelroDorStepData(title=" + title + ", description=" + description + ")";
    }
}
