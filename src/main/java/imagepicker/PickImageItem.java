/*
 * Immutable picker entry made of a display title and an icon drawable resource id. Equality and
 * hashing cover both fields, and ItemPickedHandler depends on them to tell choices apart.
 */
package imagepicker;

import nz.Intrinsics;

public final class PickImageItem {
  private final String title;
  private final int iconResourceId;

  public PickImageItem(String title, int iconResourceId) {
    Intrinsics.g(title, "title");
    this.title = title;
    this.iconResourceId = iconResourceId;
  }

  public final int getIconResourceId() {
    return this.iconResourceId;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PickImageItem)) {
      return false;
    }
    PickImageItem item = (PickImageItem)other;
    if (!Intrinsics.b(this.title, item.title)) {
      return false;
    }
    return this.iconResourceId == item.iconResourceId;
  }

  @Override
  public int hashCode() {
    // For example, a title hash of 10 and icon id 5 give 10*31+5 = 315.
    return this.title.hashCode() * 31 + this.iconResourceId;
  }

  @Override
  public String toString() {
    return "PickImageItem(title=" + this.title + ", iconResourceId=" + this.iconResourceId + ")";
  }
}
