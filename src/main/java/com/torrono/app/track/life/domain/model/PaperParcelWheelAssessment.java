/*
 * Parcels a WheelAssessment as an id string, a creation time through a DateTimeAdapter, and a
 * ratings map from String to Integer. createFromParcel reads these three values in the same order
 * that writeToParcel writes them.
 */
package com.torrono.app.track.life.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.common.presentation.adapter.DateTimeAdapter;

import java.util.Map;

import org.joda.time.DateTime;

import paperparcel.internal.MapAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelWheelAssessment {

  /**
   * A separate DateTimeAdapter instance of the same class that PaperParcelTodoTask uses.
   */
  static final paperparcel.TypeAdapter<DateTime> assessmentDateTimeConverter = new
      DateTimeAdapter();

  /**
   * Built from e.x and Utils.nullSafeClone(StaticAdapters.INTEGER_ADAPTER), one for keys and one for values. Any change here changes the
   * ratings layout for both reading and writing.
   */
  static final paperparcel.TypeAdapter<Map<String, Integer>> assessmentScoresConverter = new MapAdapter<>(StaticAdapters.STRING_ADAPTER, Utils.nullSafeClone(StaticAdapters.INTEGER_ADAPTER));

  static final Parcelable.Creator<WheelAssessment> wheelAssessmentCreator = new Parcelable.Creator<WheelAssessment>() {
    @Override
    public WheelAssessment createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      DateTime createdAt = assessmentDateTimeConverter.readFromParcel(source);
      // Ratings are read last, after id and createdAt, to match writeToParcel.
      Map<String, Integer> ratings = assessmentScoresConverter.readFromParcel(source);
      return new WheelAssessment(id, createdAt, ratings);
    }

    @Override
    public WheelAssessment[] newArray(int size) {
      return new WheelAssessment[size];
    }
  };

  private PaperParcelWheelAssessment() {
  }

  static void writeToParcel(WheelAssessment value, Parcel dest, int flags) {
    // The parcel layout is id, createdAt, ratings. createFromParcel depends on this exact order.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    assessmentDateTimeConverter.writeToParcel(value.getCreatedAt(), dest, flags);
    assessmentScoresConverter.writeToParcel(value.getRatings(), dest, flags);
  }
}
