/*
 * Parcels a CourseEnrollment as two ints, isEnabled then clientCanEnroll, each 1 for true and 0
 * for false. CREATOR reads them in the same order and treats only 1 as true, so a stored 2 would
 * read back as false.
 */
package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

abstract class PaperParcelCourseEnrollment {
   static final Parcelable.Creator<CourseEnrollment> CREATOR = new Parcelable.Creator<CourseEnrollment>() {
      @Override
      public CourseEnrollment createFromParcel(Parcel parcel) {
         boolean isEnabled = parcel.readInt() == 1;
         boolean clientCanEnroll = parcel.readInt() == 1;
         return new CourseEnrollment(isEnabled, clientCanEnroll);
      }

      @Override
      public CourseEnrollment[] newArray(int size) {
         return new CourseEnrollment[size];
      }
   };

   static void writeToParcel(CourseEnrollment enrollment, Parcel parcel, int flags) {
      parcel.writeInt(enrollment.isEnabled() ? 1 : 0);
      parcel.writeInt(enrollment.getClientCanEnroll() ? 1 : 0);
   }
}
