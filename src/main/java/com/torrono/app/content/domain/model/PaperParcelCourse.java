/*
 * Flattens a Course into an Android Parcel and rebuilds it through CREATOR, using adapters created
 * once as static fields. The read order in createFromParcel mirrors writeToParcel field by field:
 * id, name, description, imageUrl, the two flags, lessons, languageId, lifeWheelCategories, the
 * nullable timeToRead, contentTags and enrollment. Lessons and the enrollment go through
 * ParcelableAdapter instances, unlike the content list in PaperParcelBoost.
 */
package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.ixtavio.wheel.GoalKind;

abstract class PaperParcelCourse {
   static final paperparcel.TypeAdapter contentItemParceler = new paperparcel.internal.ParcelableAdapter(null);
   /**
    * Built from contentItemParceler, which its own initializer has already assigned, since static
    * fields initialize in textual order.
    */
   static final paperparcel.TypeAdapter contentItemListParceler = new paperparcel.internal.ListAdapter(contentItemParceler);
   static final paperparcel.TypeAdapter typeParceler = new paperparcel.internal.EnumAdapter(GoalKind.class);
   static final paperparcel.TypeAdapter typeListParceler = new paperparcel.internal.ListAdapter(paperparcel.internal.Utils.nullSafeClone(typeParceler));
   static final paperparcel.TypeAdapter stringListParceler;
   static final paperparcel.TypeAdapter enrollmentParceler = new paperparcel.internal.ParcelableAdapter(null);
   static final Parcelable.Creator<Course> CREATOR;

   static {
      stringListParceler = new paperparcel.internal.ListAdapter(paperparcel.internal.StaticAdapters.STRING_ADAPTER);
      CREATOR = new Parcelable.Creator<Course>() {
         @Override
         public Course createFromParcel(Parcel parcel) {
            String id = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String name = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String description = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String imageUrl = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // Each flag is an int; only 1 reads as true, matching the 1 or 0 written by
            // writeToParcel.
            boolean isPublic = parcel.readInt() == 1;
            boolean isDraft = parcel.readInt() == 1;
            List lessons = (List)PaperParcelCourse.contentItemListParceler.readFromParcel(parcel);
            String languageId = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            List lifeWheelCategories = (List)PaperParcelCourse.stringListParceler.readFromParcel(parcel);
            // readNullable is the counterpart of writeNullable in writeToParcel, so a null
            // timeToRead survives the round trip as null.
            Long timeToRead = (Long)paperparcel.internal.Utils.readNullable(parcel, paperparcel.internal.StaticAdapters.LONG_ADAPTER);
            List contentTags = (List)PaperParcelCourse.stringListParceler.readFromParcel(parcel);
            // Read last because writeToParcel writes the enrollment last; moving either call would
            // misalign it with the data written before it.
            CourseEnrollment enrollment = (CourseEnrollment)PaperParcelCourse.enrollmentParceler.readFromParcel(parcel);
            return new Course(id, name, description, imageUrl, isPublic, isDraft, lessons, languageId, lifeWheelCategories, timeToRead, contentTags, enrollment);
         }

         @Override
         public Course[] newArray(int size) {
            // Returns a null-filled array of the requested size, as the Parcelable.Creator
            // contract asks.
            return new Course[size];
         }
      };
   }

   /**
    * Writes twelve fields in the exact order createFromParcel reads them and forwards flags to
    * every adapter.
    */
   static void writeToParcel(Course course, Parcel parcel, int flags) {
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(course.getId(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(course.getName(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(course.getDescription(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(course.getImageUrl(), parcel, flags);
      parcel.writeInt(course.isPublic() ? 1 : 0);
      parcel.writeInt(course.isDraft() ? 1 : 0);
      contentItemListParceler.writeToParcel(course.getLessons(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(course.getLanguageId(), parcel, flags);
      stringListParceler.writeToParcel(course.getLifeWheelCategories(), parcel, flags);
      // Uses writeNullable so that readNullable on the read side can tell a null timeToRead from a
      // value.
      paperparcel.internal.Utils.writeNullable(course.getTimeToRead(), parcel, flags, paperparcel.internal.StaticAdapters.LONG_ADAPTER);
      stringListParceler.writeToParcel(course.getContentTags(), parcel, flags);
      enrollmentParceler.writeToParcel(course.getEnrollment(), parcel, flags);
   }
}
