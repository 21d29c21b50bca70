/*
 * Holds a menu entry's title, icon value and click action as an immutable value. Equality compares
 * all three fields, the action through its own equals, so two entries with the same title and icon
 * can still be unequal when their actions differ.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

import nz.Intrinsics;

import kotlin.Unit;

public final class TooltipMenuItem {
    private final int icon;
    private final Function0<Unit> onItemClick;
    private final String title;

    public TooltipMenuItem(String title, int icon, Function0<Unit> onItemClick) {
        Intrinsics.g(title, "title");
        Intrinsics.g(onItemClick, "onItemClick");
        this.title = title;
        this.icon = icon;
        this.onItemClick = onItemClick;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final Function0<Unit> getOnItemClick() {
        return this.onItemClick;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Checks title first, then icon, then the action; the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TooltipMenuItem)) {
            return false;
        }
        TooltipMenuItem tooltipMenuItem = (TooltipMenuItem) other;
        if (!Intrinsics.b(this.title, tooltipMenuItem.title)) {
            return false;
        }
        if (this.icon != tooltipMenuItem.icon) {
            return false;
        }
        if (!Intrinsics.b(this.onItemClick, tooltipMenuItem.onItemClick)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the title, icon and action hashes in field order with the multiplier 31, using
        // the same fields as equals so equal entries hash alike.
        return (((this.title.hashCode() * 31) + this.icon) * 31) + this.onItemClick.hashCode();
    }

    public String toString() {
        return "TooltipMenuItem(title=" + this.title + ", icon=" + this.icon + ", onItemClick=" + this.onItemClick + ")";
    }
}
