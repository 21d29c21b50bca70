/*
 * Parcels a VideoLessonBlock as its single Video. Both directions go through the shared
 * videoConverter, so the bytes written are exactly the bytes createFromParcel later reads.
 */
package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelVideoLessonBlock {

  static final paperparcel.TypeAdapter<Video> videoConverter = new paperparcel.internal.ParcelableAdapter<>(null);

  static final Parcelable.Creator<VideoLessonBlock> videoLessonBlockCreator = new Parcelable.Creator<VideoLessonBlock>() {
    @Override
    public VideoLessonBlock createFromParcel(Parcel source) {
      // Reads the Video with the same adapter that writeToParcel uses. The block writes nothing
      // else to the parcel.
      Video video = videoConverter.readFromParcel(source);
      return new VideoLessonBlock(video);
    }

    @Override
    public VideoLessonBlock[] newArray(int size) {
      return new VideoLessonBlock[size];
    }
  };

  private PaperParcelVideoLessonBlock() {
  }

  static void writeToParcel(VideoLessonBlock value, Parcel dest, int flags) {
    videoConverter.writeToParcel(value.getVideo(), dest, flags);
  }
}
