/*
 * An immutable value that holds one wheel slice's value and maximum, its active and inactive
 * colours and an optional icon resource. equals and hashCode cover all five fields, so two slices
 * built from the same inputs compare equal.
 */
package app.slice;

import kotlin.jvm.internal.Intrinsics;

/**
 * A slice model represents a slice in the wheel chart.
 */

public final class SliceModel {
    private final int value;
    private final int maxValue;
    private final int activeColor;
    private final int inactiveColor;
    /**
     * Null means the slice has no icon.
     */
    private final Integer iconResourceId;

    public SliceModel(int value, int maxValue, int activeColor, int inactiveColor, Integer iconResourceId) {
        this.value = value;
        this.maxValue = maxValue;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.iconResourceId = iconResourceId;
    }

    public final int getActiveColor() {
        return this.activeColor;
    }

    public final Integer getIconResourceId() {
        return this.iconResourceId;
    }

    public final int getInactiveColor() {
        return this.inactiveColor;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliceModel)) {
            return false;
        }
        SliceModel sliceModel = (SliceModel) obj;
        // iconResourceId is compared with Intrinsics.areEqual because it may be null, and two
        // nulls count as equal.
        if (this.value != sliceModel.value || this.maxValue != sliceModel.maxValue || this.activeColor != sliceModel.activeColor || this.inactiveColor != sliceModel.inactiveColor || !Intrinsics.areEqual(this.iconResourceId, sliceModel.iconResourceId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The fields are folded with the multiplier 31 and a null icon adds 0. For example, value
        // 3, maxValue 10 and every other field 0 give 3068473. Real colour values can overflow
        // int, and the sum then wraps silently.
        int result = ((((((this.value * 31) + this.maxValue) * 31) + this.activeColor) * 31) + this.inactiveColor) * 31;
        Integer num = this.iconResourceId;
        return result + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "SliceModel(value=" + this.value + ", maxValue=" + this.maxValue + ", activeColor=" + this.activeColor + ", inactiveColor=" + this.inactiveColor + ", iconResourceId=" + this.iconResourceId + ")";
    }
}
