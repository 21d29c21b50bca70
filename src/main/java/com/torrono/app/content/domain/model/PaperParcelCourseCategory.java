/*
 * Flattens a CourseCategory into an Android Parcel and rebuilds it through CREATOR. Both sides
 * handle five fields in the same order: id, name, imageUrl, the courseIds string list and groupId.
 * Since a Parcel is read by position, reordering one side breaks every later field.
 */
package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

abstract class PaperParcelCourseCategory {
   static final paperparcel.TypeAdapter stringListParceler;
   static final Parcelable.Creator<CourseCategory> CREATOR;

   static {
      // One list adapter over STRING_ADAPTER serves the courseIds list on both read and write.
      stringListParceler = new paperparcel.internal.ListAdapter(paperparcel.internal.StaticAdapters.STRING_ADAPTER);
      CREATOR = new Parcelable.Creator<CourseCategory>() {
         @Override
         public CourseCategory createFromParcel(Parcel parcel) {
            String id = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String name = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String imageUrl = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            List courseIds = (List)PaperParcelCourseCategory.stringListParceler.readFromParcel(parcel);
            // groupId comes after the course id list, matching its last position in writeToParcel.
            String groupId = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new CourseCategory(id, name, imageUrl, courseIds, groupId);
         }

         @Override
         public CourseCategory[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new CourseCategory[size];
         }
      };
   }

   static void writeToParcel(CourseCategory category, Parcel parcel, int flags) {
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(category.getId(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(category.getName(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(category.getImageUrl(), parcel, flags);
      stringListParceler.writeToParcel(category.getCourseIds(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(category.getGroupId(), parcel, flags);
   }
}
