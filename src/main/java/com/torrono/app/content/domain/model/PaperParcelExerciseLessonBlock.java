/*
 * Parcels an ExerciseLessonBlock that holds no state. writeToParcel writes nothing, and the
 * creator reads nothing and builds a fresh instance.
 */
package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelExerciseLessonBlock {

  static final Parcelable.Creator<ExerciseLessonBlock> exerciseLessonBlockCreator = new Parcelable.Creator<ExerciseLessonBlock>() {
    @Override
    public ExerciseLessonBlock createFromParcel(Parcel source) {
      return new ExerciseLessonBlock();
    }

    @Override
    public ExerciseLessonBlock[] newArray(int size) {
      return new ExerciseLessonBlock[size];
    }
  };

  private PaperParcelExerciseLessonBlock() {
  }

  /**
   * Writes zero bytes. If ExerciseLessonBlock gains fields, this method and createFromParcel must
   * add them in the same order.
   */
  static void writeToParcel(ExerciseLessonBlock value, Parcel dest, int flags) {
  }
}
