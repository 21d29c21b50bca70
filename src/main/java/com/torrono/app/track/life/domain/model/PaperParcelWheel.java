package com.torrono.app.track.life.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.b_2;
import paperparcel.a.d_2;
import paperparcel.a.e;

final class PaperParcelWheel {

  static final paperparcel.a_2<WheelCategory> wheelCategoryConverter = new d_2<>(null);

  /**
   * This wraps wheelCategoryConverter, so it must stay declared above this line. Static fields
   * initialise in textual order, and a converter declared later would still be null here.
   */
  static final paperparcel.a_2<List<WheelCategory>> wheelCategoryListConverter = new b_2<>
      (wheelCategoryConverter);

  static final Parcelable.Creator<Wheel> wheelCreator = new Parcelable.Creator<Wheel>() {
    @Override
    public Wheel createFromParcel(Parcel source) {
      String id = e.x.b(source);
      String title = e.x.b(source);
      String description = e.x.b(source);
      List<WheelCategory> categories = wheelCategoryListConverter.b(source);
      return new Wheel(id, title, description, categories);
    }

    @Override
    public Wheel[] newArray(int size) {
      return new Wheel[size];
    }
  };

  private PaperParcelWheel() {
  }

  /**
   * id, title and description are written before categories, matching the read order in
   * createFromParcel exactly.
   */
  static void writeToParcel(Wheel value, Parcel dest, int flags) {
    e.x.a(value.getId(), dest, flags);
    e.x.a(value.getTitle(), dest, flags);
    e.x.a(value.getDescription(), dest, flags);
    wheelCategoryListConverter.a(value.getCategories(), dest, flags);
  }
}
