package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.ModelParcelizer;

/**
 * Writes a Lesson field by field; createFromParcel must read in exactly the order writeToParcel
 * writes, since the parcel holds no field names.
 */
abstract class PaperParcelLesson {
   static final d40.a_2 stringListParceler;
   static final d40.a_2 lessonTypeParceler = new e40.a_2(Lesson.Type.class);
   static final d40.a_2 rawParceler;
   static final d40.a_2 rawListParceler;
   static final Parcelable.Creator CREATOR;

   static {
      stringListParceler = new e40.b_2(e40.d_2.x);
      rawParceler = new ModelParcelizer();
      rawListParceler = new e40.b_2(e40.e_2.a(rawParceler));
      CREATOR = new Parcelable.Creator<Lesson>() {
         @Override
         public Lesson createFromParcel(Parcel parcel) {
            String id = (String)e40.d_2.x.b(parcel);
            String name = (String)e40.d_2.x.b(parcel);
            String description = (String)e40.d_2.x.b(parcel);
            String imageUrl = (String)e40.d_2.x.b(parcel);
            List contentIds = (List)PaperParcelLesson.stringListParceler.b(parcel);
            // The type sits between contentIds and audioContent in both methods.
            Lesson.Type type = (Lesson.Type)PaperParcelLesson.lessonTypeParceler.b(parcel);
            List audioContent = (List)PaperParcelLesson.rawListParceler.b(parcel);
            return new Lesson(id, name, description, imageUrl, contentIds, type, audioContent);
         }

         @Override
         public Lesson[] newArray(int size) {
            return new Lesson[size];
         }
      };
   }

   static void writeToParcel(Lesson lesson, Parcel parcel, int flags) {
      e40.d_2.x.a(lesson.getId(), parcel, flags);
      e40.d_2.x.a(lesson.getName(), parcel, flags);
      e40.d_2.x.a(lesson.getDescription(), parcel, flags);
      e40.d_2.x.a(lesson.getImageUrl(), parcel, flags);
      stringListParceler.a(lesson.getContentIds(), parcel, flags);
      lessonTypeParceler.a(lesson.getType(), parcel, flags);
      rawListParceler.a(lesson.getAudioContent(), parcel, flags);
   }
}
