/*
 * Flattens a Lesson into an Android Parcel and rebuilds it, using adapters built once in static
 * fields. writeToParcel and createFromParcel handle seven fields in one order: id, name,
 * description, imageUrl, the contentIds string list, the LessonType enum and the audioContent
 * list. Reading is positional, so both sides must change together.
 */
package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.ModelParcelizer;

abstract class PaperParcelLesson {
   static final paperparcel.TypeAdapter stringListParceler;
   /**
    * Adapter for the LessonType constant; its initializer runs before the static block, in textual
    * order.
    */
   static final paperparcel.TypeAdapter lessonTypeParceler = new paperparcel.internal.EnumAdapter(Lesson.LessonType.class);
   static final paperparcel.TypeAdapter rawParceler;
   static final paperparcel.TypeAdapter rawListParceler;
   static final Parcelable.Creator<Lesson> CREATOR;

   static {
      stringListParceler = new paperparcel.internal.ListAdapter(paperparcel.internal.StaticAdapters.STRING_ADAPTER);
      // rawParceler must be set before the next line, because rawListParceler is built from it for
      // the audio elements.
      rawParceler = new ModelParcelizer();
      rawListParceler = new paperparcel.internal.ListAdapter(paperparcel.internal.Utils.nullSafeClone(rawParceler));
      CREATOR = new Parcelable.Creator<Lesson>() {
         @Override
         public Lesson createFromParcel(Parcel parcel) {
            String id = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String name = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String description = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String imageUrl = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            List contentIds = (List)PaperParcelLesson.stringListParceler.readFromParcel(parcel);
            // The type sits between the content ids and the audio list, where writeToParcel puts
            // it.
            Lesson.LessonType type = (Lesson.LessonType)PaperParcelLesson.lessonTypeParceler.readFromParcel(parcel);
            List audioContent = (List)PaperParcelLesson.rawListParceler.readFromParcel(parcel);
            return new Lesson(id, name, description, imageUrl, contentIds, type, audioContent);
         }

         @Override
         public Lesson[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new Lesson[size];
         }
      };
   }

   /**
    * Writes the seven Lesson fields in createFromParcel's order and passes flags to every adapter.
    */
   static void writeToParcel(Lesson lesson, Parcel parcel, int flags) {
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(lesson.getId(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(lesson.getName(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(lesson.getDescription(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(lesson.getImageUrl(), parcel, flags);
      stringListParceler.writeToParcel(lesson.getContentIds(), parcel, flags);
      lessonTypeParceler.writeToParcel(lesson.getType(), parcel, flags);
      rawListParceler.writeToParcel(lesson.getAudioContent(), parcel, flags);
   }
}
