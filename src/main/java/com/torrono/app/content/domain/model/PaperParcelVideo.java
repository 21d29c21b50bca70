/*
 * Parcels a Video as its id string followed by its VideoType constant through an EnumAdapter.
 * CREATOR reads the two back in that same order, and newArray returns a null-filled array of the
 * requested size.
 */
package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

abstract class PaperParcelVideo {
   static final paperparcel.TypeAdapter videoTypeParceler = new paperparcel.internal.EnumAdapter(Video.VideoType.class);
   static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
      @Override
      public Video createFromParcel(Parcel parcel) {
         String id = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
         Video.VideoType type = (Video.VideoType)PaperParcelVideo.videoTypeParceler.readFromParcel(parcel);
         return new Video(id, type);
      }

      @Override
      public Video[] newArray(int size) {
         return new Video[size];
      }
   };

   static void writeToParcel(Video video, Parcel parcel, int flags) {
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(video.getId(), parcel, flags);
      // The type is written after the id because createFromParcel reads the id first.
      videoTypeParceler.writeToParcel(video.getType(), parcel, flags);
   }
}
