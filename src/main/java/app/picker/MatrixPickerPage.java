/*
 * Describes one picker tab: a title, the color for selected cells, the items to show, and the
 * listener for toggles. MatrixPickerPagerAdapter reads these fields when it builds the tab's grid.
 * equals and hashCode cover all four fields, so pages with equal content but different callbacks
 * are unequal.
 */
package app.picker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MatrixPickerPage {
    private final MatrixPickerListener callback;
    private final int itemSelectionColor;
    /**
     * This is a raw list. MatrixPickerGrid.setItems casts each element to MatrixPickerItem, so any
     * other element type throws ClassCastException there.
     */
    private final List items;
    private final String tabTitle;

    /**
     * The three reference arguments are null-checked. The color may be any int.
     */
    public MatrixPickerPage(String tabTitle, int itemSelectionColor, List items, MatrixPickerListener callback) {
        Intrinsics.checkNotNullParameter(tabTitle, "tabTitle");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.tabTitle = tabTitle;
        this.itemSelectionColor = itemSelectionColor;
        this.items = items;
        this.callback = callback;
    }

    public final MatrixPickerListener getCallback() {
        return this.callback;
    }

    public final int getItemSelectionColor() {
        return this.itemSelectionColor;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getTabTitle() {
        return this.tabTitle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MatrixPickerPage)) {
            return false;
        }
        MatrixPickerPage matrixPickerPage = (MatrixPickerPage) object;
        if (!Intrinsics.areEqual(this.tabTitle, matrixPickerPage.tabTitle)) {
            return false;
        }
        if (this.itemSelectionColor != matrixPickerPage.itemSelectionColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, matrixPickerPage.items)) {
            return false;
        }
        return Intrinsics.areEqual(this.callback, matrixPickerPage.callback);
    }

    public int hashCode() {
        // The items term uses the list's hash, which comes from each MatrixPickerItem's hashCode.
        // The callback term uses the listener's own hashCode.
        return (((((this.tabTitle.hashCode() * 31) + Integer.hashCode(this.itemSelectionColor)) * 31) + this.items.hashCode()) * 31) + this.callback.hashCode();
    }

    public String toString() {
        return "MatrixPickerPage(tabTitle=" + this.tabTitle + ", itemSelectionColor=" + this.itemSelectionColor + ", items=" + this.items + ", callback=" + this.callback + ')';
    }
}
