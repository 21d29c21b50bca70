package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.ixtavio.wheel.GoalKind;

/**
 * Writes a Course field by field; createFromParcel reads the same fields in the same order, so
 * adding or moving a field means changing both methods.
 */
abstract class PaperParcelCourse {
   static final d40.a_2 contentItemParceler = new e40.c_2(null);
   static final d40.a_2 contentItemListParceler = new e40.b_2(contentItemParceler);
   static final d40.a_2 typeParceler = new e40.a_2(GoalKind.class);
   /**
    * Built from typeParceler on the line above; declaring it first would hand it null.
    */
   static final d40.a_2 typeListParceler = new e40.b_2(e40.e_2.a(typeParceler));
   static final d40.a_2 stringListParceler;
   static final d40.a_2 enrollmentParceler = new e40.c_2(null);
   static final Parcelable.Creator CREATOR;

   static {
      stringListParceler = new e40.b_2(e40.d_2.x);
      CREATOR = new Parcelable.Creator<Course>() {
         @Override
         public Course createFromParcel(Parcel parcel) {
            String id = (String)e40.d_2.x.b(parcel);
            String name = (String)e40.d_2.x.b(parcel);
            String description = (String)e40.d_2.x.b(parcel);
            String imageUrl = (String)e40.d_2.x.b(parcel);
            // Only 1 reads as true; writeToParcel writes 1 or 0.
            boolean isPublic = parcel.readInt() == 1;
            boolean isDraft = parcel.readInt() == 1;
            List lessons = (List)PaperParcelCourse.contentItemListParceler.b(parcel);
            String languageId = (String)e40.d_2.x.b(parcel);
            List lifeWheelCategories = (List)PaperParcelCourse.typeListParceler.b(parcel);
            Long timeToRead = (Long)e40.e_2.b(parcel, e40.d_2.e);
            List contentTags = (List)PaperParcelCourse.stringListParceler.b(parcel);
            CourseEnrollment enrollment = (CourseEnrollment)PaperParcelCourse.enrollmentParceler.b(parcel);
            return new Course(id, name, description, imageUrl, isPublic, isDraft, lessons, languageId, lifeWheelCategories, timeToRead, contentTags, enrollment);
         }

         @Override
         public Course[] newArray(int size) {
            return new Course[size];
         }
      };
   }

   static void writeToParcel(Course course, Parcel parcel, int flags) {
      e40.d_2.x.a(course.getId(), parcel, flags);
      e40.d_2.x.a(course.getName(), parcel, flags);
      e40.d_2.x.a(course.getDescription(), parcel, flags);
      e40.d_2.x.a(course.getImageUrl(), parcel, flags);
      parcel.writeInt(course.isPublic() ? 1 : 0);
      parcel.writeInt(course.isDraft() ? 1 : 0);
      contentItemListParceler.a(course.getLessons(), parcel, flags);
      e40.d_2.x.a(course.getLanguageId(), parcel, flags);
      typeListParceler.a(course.getLifeWheelCategories(), parcel, flags);
      // timeToRead sits between lifeWheelCategories and contentTags on both sides.
      e40.e_2.c(course.getTimeToRead(), parcel, flags, e40.d_2.e);
      stringListParceler.a(course.getContentTags(), parcel, flags);
      // enrollment is the last field, and createFromParcel reads it last.
      enrollmentParceler.a(course.getEnrollment(), parcel, flags);
   }
}
