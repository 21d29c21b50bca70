/*
 * Immutable pair of a count and a period unit of day, week or month. Equality needs both to match,
 * and the unit is compared by identity, as enum constants allow.
 */
package goal;

import nz.Intrinsics;

public final class Frequency {
    private final int value;
    private final Unit unit;

    public Frequency(int value, Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Any int is accepted; no range is enforced on the count.
        this.value = value;
        this.unit = unit;
    }

    public final Unit getUnit() {
        return unit;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Frequency)) {
            return false;
        }
        Frequency frequency = (Frequency) other;
        if (value != frequency.value) {
            return false;
        }
        return unit == frequency.unit;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the same count and the same unit constant give the same hash.
        return value * 31 + unit.hashCode();
    }

    @Override
    public String toString() {
        return "Frequency(value=" + value + ", unit=" + unit + ")";
    }

    public enum Unit {
        DAILY,
        WEEKLY,
        MONTHLY;
    }
}
