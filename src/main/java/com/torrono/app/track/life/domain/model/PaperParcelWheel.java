/*
 * Parcels a Wheel as three strings (id, title and description) followed by its list of
 * WheelCategory entries. The list goes through a ListAdapter built on a per-element
 * ParcelableAdapter, so each category is handled by that element adapter in turn. createFromParcel
 * reads the four values in the same order writeToParcel writes them.
 */
package com.torrono.app.track.life.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelWheel {

  /**
   * The element adapter for one category. The list converter below reuses it for every entry.
   */
  static final paperparcel.TypeAdapter<WheelCategory> wheelCategoryConverter = new ParcelableAdapter<>(null);

  /**
   * The initializer needs wheelCategoryConverter to be set already. Static fields initialize in
   * declaration order, which is why that field is declared above this one.
   */
  static final paperparcel.TypeAdapter<List<WheelCategory>> wheelCategoryListConverter = new ListAdapter<>
      (wheelCategoryConverter);

  static final Parcelable.Creator<Wheel> wheelCreator = new Parcelable.Creator<Wheel>() {
    @Override
    public Wheel createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Categories are read last because writeToParcel writes them last.
      List<WheelCategory> categories = wheelCategoryListConverter.readFromParcel(source);
      return new Wheel(id, title, description, categories);
    }

    @Override
    public Wheel[] newArray(int size) {
      return new Wheel[size];
    }
  };

  private PaperParcelWheel() {
  }

  static void writeToParcel(Wheel value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    wheelCategoryListConverter.writeToParcel(value.getCategories(), dest, flags);
  }
}
