package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelVideoLessonBlock {

  static final paperparcel.a_2<Video> videoConverter = new paperparcel.a.d_2<>(null);

  static final Parcelable.Creator<VideoLessonBlock> videoLessonBlockCreator = new Parcelable.Creator<VideoLessonBlock>() {
    @Override
    public VideoLessonBlock createFromParcel(Parcel source) {
      Video video = videoConverter.b(source);
      return new VideoLessonBlock(video);
    }

    @Override
    public VideoLessonBlock[] newArray(int size) {
      return new VideoLessonBlock[size];
    }
  };

  private PaperParcelVideoLessonBlock() {
  }

  /**
   * The same videoConverter instance writes here and reads in createFromParcel, so the parcel
   * layout is whatever that converter defines.
   */
  static void writeToParcel(VideoLessonBlock value, Parcel dest, int flags) {
    videoConverter.a(value.getVideo(), dest, flags);
  }
}
