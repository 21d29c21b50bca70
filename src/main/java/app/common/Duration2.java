/*
 * Holds an amount paired with a calendar unit, and compares instances by both fields. The value
 * isn't range-checked, so zero or negative amounts are kept as given.
 */
package app.common;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

import nz.Intrinsics;

public final class Duration2 {

    private final int value;

    private final DurationUnit unit;

    public enum DurationUnit {
        DAYS,
        WEEKS,
        MONTHS,
        YEARS;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());
    }

    public Duration2(int i, DurationUnit unit) {
        Intrinsics.g(unit, "unit");
        this.value = i;
        this.unit = unit;
    }

    public final int getValue() {
        return this.value;
    }

    public final DurationUnit getUnit() {
        return this.unit;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Duration2)) {
            return false;
        }
        Duration2 duration2 = (Duration2) obj;
        if (this.value != duration2.value) {
            return false;
        }
        return this.unit == duration2.unit;
    }

    public int hashCode() {
        // For example, value 2 gives 62 plus the unit's hash, so equal durations hash alike.
        return (this.value * 31) + this.unit.hashCode();
    }

    public String toString() {
        // Prints, for example, "Duration(value=3, unit=WEEKS)".
        return "Duration(value=" + this.value + ", unit=" + this.unit + ')';
    }
}
