/*
 * Value holder for one wheel slice: its colors for the active and inactive states and an icon
 * drawable resource id. Equality and hashing cover all three ints, so two slices built from the
 * same values are interchangeable as map keys or list entries.
 */
package app.wheel;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WheelSliceData {
    private final int activeColor;
    private final int iconResourceId;
    private final int inactiveColor;

    public WheelSliceData(@ColorInt int activeColor, @ColorInt int inactiveColor, @DrawableRes int iconResourceId) {
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.iconResourceId = iconResourceId;
    }

    public final int getActiveColor() {
        return this.activeColor;
    }

    @DrawableRes
    public final int getIconResourceId() {
        return this.iconResourceId;
    }

    @ColorInt
    public final int getInactiveColor() {
        return this.inactiveColor;
    }

    /**
     * Compares the fields one by one in constructor order; any object of another type returns
     * false.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WheelSliceData)) {
            return false;
        }
        WheelSliceData wheelSliceData = (WheelSliceData) obj;
        if (this.activeColor != wheelSliceData.activeColor) {
            return false;
        }
        if (this.inactiveColor != wheelSliceData.inactiveColor) {
            return false;
        }
        if (this.iconResourceId != wheelSliceData.iconResourceId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with 31: activeColor 1, inactiveColor 2 and icon 3 give (1*31+2)*31+3 =
        // 1026, and int overflow simply wraps.
        return (((this.activeColor * 31) + this.inactiveColor) * 31) + this.iconResourceId;
    }

    @NonNull
    public String toString() {
        return "WheelSliceData(activeColor=" + this.activeColor + ", inactiveColor=" + this.inactiveColor + ", iconResourceId=" + this.iconResourceId + ")";
    }
}
