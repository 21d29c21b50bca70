package com.torrono.app.track.life.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.common.presentation.adapter.DateTimeAdapter;

import java.util.Map;

import org.joda.time.b_2;

import paperparcel.a.c_2;
import paperparcel.a.e;
import paperparcel.a.f;

final class PaperParcelWheelAssessment {

  static final paperparcel.a_2<b_2> assessmentDateTimeConverter = new
      DateTimeAdapter();

  /**
   * Built from e.x and f.a(e.a), one for keys and one for values. Any change here changes the
   * ratings layout for both reading and writing.
   */
  static final paperparcel.a_2<Map<String, Integer>> assessmentScoresConverter = new c_2<>(e.x, f.a(e.a));

  static final Parcelable.Creator<WheelAssessment> wheelAssessmentCreator = new Parcelable.Creator<WheelAssessment>() {
    @Override
    public WheelAssessment createFromParcel(Parcel source) {
      String id = e.x.b(source);
      b_2 createdAt = assessmentDateTimeConverter.b(source);
      Map<String, Integer> ratings = assessmentScoresConverter.b(source);
      return new WheelAssessment(id, createdAt, ratings);
    }

    @Override
    public WheelAssessment[] newArray(int size) {
      return new WheelAssessment[size];
    }
  };

  private PaperParcelWheelAssessment() {
  }

  /**
   * The order is id, createdAt, ratings, matching createFromParcel. createdAt and ratings each use
   * their own converter field.
   */
  static void writeToParcel(WheelAssessment value, Parcel dest, int flags) {
    e.x.a(value.getId(), dest, flags);
    assessmentDateTimeConverter.a(value.getCreatedAt(), dest, flags);
    assessmentScoresConverter.a(value.getRatings(), dest, flags);
  }
}
