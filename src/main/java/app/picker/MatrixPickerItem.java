/*
 * An immutable value for one grid cell: an id, the display text, and the initial selection state.
 * equals and hashCode compare all three fields, so two items with the same id but different
 * selection flags are not equal.
 */
package app.picker;

import kotlin.jvm.internal.Intrinsics;

public final class MatrixPickerItem {
    private final String id;
    private final boolean isSelected;
    private final String text;

    /**
     * id and text must not be null; checkNotNullParameter throws if either is.
     */
    public MatrixPickerItem(String id, String text, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.isSelected = isSelected;
    }

    public final String getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MatrixPickerItem)) {
            return false;
        }
        MatrixPickerItem matrixPickerItem = (MatrixPickerItem) object;
        if (!Intrinsics.areEqual(this.id, matrixPickerItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, matrixPickerItem.text)) {
            return false;
        }
        return this.isSelected == matrixPickerItem.isSelected;
    }

    public int hashCode() {
        // Combines the three field hashes with multiplier 31, covering the same fields that equals
        // compares.
        return (((this.id.hashCode() * 31) + this.text.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        return "MatrixPickerItem(id=" + this.id + ", text=" + this.text + ", isSelected=" + this.isSelected + ')';
    }
}
