package com.torrono.app.track.life.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.e;

final class PaperParcelWheelCategory {

  static final Parcelable.Creator<WheelCategory> wheelCategoryCreator = new Parcelable.Creator<WheelCategory>() {
    @Override
    public WheelCategory createFromParcel(Parcel source) {
      String id = e.x.b(source);
      int sliceIndex = source.readInt();
      String title = e.x.b(source);
      String description = e.x.b(source);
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
   * sliceIndex is a raw int between id and title. The reader must call readInt at the same
   * position, or every later field is read from the wrong offset.
   */
  static void writeToParcel(WheelCategory value, Parcel dest, int flags) {
    e.x.a(value.getId(), dest, flags);
    dest.writeInt(value.getSliceIndex());
    e.x.a(value.getTitle(), dest, flags);
    e.x.a(value.getDescription(), dest, flags);
  }
}
