/*
 * Parcels a WheelCategory as id, slice index, title and description. The three strings use the
 * string adapter, and the index is written as a raw int. createFromParcel reads them back in that
 * order.
 */
package com.torrono.app.track.life.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelWheelCategory {

  static final Parcelable.Creator<WheelCategory> wheelCategoryCreator = new Parcelable.Creator<WheelCategory>() {
    @Override
    public WheelCategory createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Read with Parcel.readInt directly to match the writeInt in writeToParcel. This makes
      // sliceIndex a primitive that cannot be null.
      int sliceIndex = source.readInt();
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new WheelCategory(id, sliceIndex, title, description);
    }

    @Override
    public WheelCategory[] newArray(int size) {
      return new WheelCategory[size];
    }
  };

  private PaperParcelWheelCategory() {
  }

  /**
   * The int sits between the id and title strings. Moving it on only one side would make the title
   * read start at the wrong point in the parcel.
   */
  static void writeToParcel(WheelCategory value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    dest.writeInt(value.getSliceIndex());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
  }
}
