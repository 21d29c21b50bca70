package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Video is parcelled as its id and then its type; both methods must keep that order.
 */
abstract class PaperParcelVideo {
   static final d40.a_2 videoTypeParceler = new e40.a_2(Video.VideoType.class);
   static final Parcelable.Creator CREATOR = new Parcelable.Creator<Video>() {
      @Override
      public Video createFromParcel(Parcel parcel) {
         // Read id before type, mirroring writeToParcel.
         String id = (String)e40.d_2.x.b(parcel);
         Video.VideoType type = (Video.VideoType)PaperParcelVideo.videoTypeParceler.b(parcel);
         return new Video(id, type);
      }

      @Override
      public Video[] newArray(int size) {
         return new Video[size];
      }
   };

   static void writeToParcel(Video video, Parcel parcel, int flags) {
      e40.d_2.x.a(video.getId(), parcel, flags);
      videoTypeParceler.a(video.getType(), parcel, flags);
   }
}
