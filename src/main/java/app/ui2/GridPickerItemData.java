/*
 * Immutable value holder for one grid choice: an id, a label and a selected flag, with equality,
 * hash and text form all built over the three fields.
 */
package app.ui2;

import nz.Intrinsics;

public final class GridPickerItemData {
  private final String id;
  private final String label;
  private final boolean selected;

  public GridPickerItemData(String id, String label, boolean selected) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(label, "label");
    this.id = id;
    this.label = label;
    this.selected = selected;
  }

  public final String getId() {
    return this.id;
  }

  public final String getLabel() {
    return this.label;
  }

  public final boolean isSelected() {
    return this.selected;
  }

  /**
   * Equal only when id, label and selected all match, so the same id with a different selection is
   * not equal.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GridPickerItemData)) {
      return false;
    } else {
      GridPickerItemData that = (GridPickerItemData)other;
      if (!Intrinsics.areEqual(this.id, that.id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.label, that.label)) {
        return false;
      } else {
        return this.selected == that.selected;
      }
    }
  }

  /**
   * Folds the three field hashes with the factor 31, keeping equal objects at equal hashes.
   */
  public int hashCode() {
    int result = this.id.hashCode();
    result = result * 31 + this.label.hashCode();
    result = result * 31 + Boolean.hashCode(this.selected);
    return result;
  }

  /**
   * The flag appears under the name isSelected.
   */
  public String toString() {
    return "GridPickerItemData(id=" + this.id + ", label=" + this.label + ", isSelected=" + this.selected + ')';
  }
}
