package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes a CourseCategory as id, name, imageUrl, courseIds, groupId; createFromParcel must read
 * them back in that same order.
 */
abstract class PaperParcelCourseCategory {
   static final d40.a_2 stringListParceler;
   static final Parcelable.Creator CREATOR;

   static {
      stringListParceler = new e40.b_2(e40.d_2.x);
      CREATOR = new Parcelable.Creator<CourseCategory>() {
         @Override
         public CourseCategory createFromParcel(Parcel parcel) {
            String id = (String)e40.d_2.x.b(parcel);
            String name = (String)e40.d_2.x.b(parcel);
            String imageUrl = (String)e40.d_2.x.b(parcel);
            List courseIds = (List)PaperParcelCourseCategory.stringListParceler.b(parcel);
            // groupId follows the course id list, not the other string fields.
            String groupId = (String)e40.d_2.x.b(parcel);
            return new CourseCategory(id, name, imageUrl, courseIds, groupId);
         }

         @Override
         public CourseCategory[] newArray(int size) {
            return new CourseCategory[size];
         }
      };
   }

   /**
    * The order here defines the layout createFromParcel expects.
    */
   static void writeToParcel(CourseCategory category, Parcel parcel, int flags) {
      e40.d_2.x.a(category.getId(), parcel, flags);
      e40.d_2.x.a(category.getName(), parcel, flags);
      e40.d_2.x.a(category.getImageUrl(), parcel, flags);
      stringListParceler.a(category.getCourseIds(), parcel, flags);
      e40.d_2.x.a(category.getGroupId(), parcel, flags);
   }
}
