/*
 * Pairs a count with a RepeatUnit to describe a repeat interval such as every 3 weeks. It is an
 * immutable value compared on both fields.
 */
package app.common;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;
import nz.Intrinsics;

public final class RepeatingOccurence {
    private final RepeatUnit unit;
    private final int value;

    public enum RepeatUnit {
        DAYS,
        WEEKS,
        MONTHS,
        YEARS;

        private static final EnumEntries getEntries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * The count is stored as given, with no range check, so zero or negative values are accepted.
     */
    public RepeatingOccurence(int i, RepeatUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.value = i;
        this.unit = unit;
    }

    public final RepeatUnit getUnit() {
        return this.unit;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepeatingOccurence)) {
            return false;
        }
        RepeatingOccurence repeatingOccurence = (RepeatingOccurence) other;
        return this.value == repeatingOccurence.value && this.unit == repeatingOccurence.unit;
    }

    public int hashCode() {
        // Example: 3 WEEKS hashes to 93 plus the hash of WEEKS. Equal value and unit always give
        // equal hashes.
        return (this.value * 31) + this.unit.hashCode();
    }

    public String toString() {
        return "RepeatingOccurence(value=" + this.value + ", unit=" + this.unit + ")";
    }
}
