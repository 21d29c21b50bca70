/*
 * Immutable value holding a time zone's id, name and two integer offsets; id and name are required
 * to be non-null. equals and hashCode cover all four fields, so two instances match only when
 * every field matches.
 */
package timezone;

import nz.Intrinsics;

public final class TimeZoneInfo {
    private final String id;
    private final String name;
    private final int rawOffset;
    private final int dstOffset;

    public TimeZoneInfo(String id, String name, int rawOffset, int dstOffset) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.rawOffset = rawOffset;
        this.dstOffset = dstOffset;
    }

    public final int getDstOffset() {
        return this.dstOffset;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getRawOffset() {
        return this.rawOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimeZoneInfo)) {
            return false;
        } else {
            TimeZoneInfo that = (TimeZoneInfo) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (this.rawOffset != that.rawOffset) {
                return false;
            } else {
                return this.dstOffset == that.dstOffset;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        // The hash is ((id.hashCode() * 31 + name.hashCode()) * 31 + rawOffset) * 31 + dstOffset
        // in int arithmetic, which wraps on overflow. The not-null checks on id and name keep this
        // from throwing.
        result = result * 31 + this.rawOffset;
        return result * 31 + this.dstOffset;
    }

    @Override
    public String toString() {
        return "TimeZoneInfo(id=" + this.id + ", name=" + this.name + ", rawOffset=" + this.rawOffset + ", dstOffset=" + this.dstOffset + ")";
    }
}
