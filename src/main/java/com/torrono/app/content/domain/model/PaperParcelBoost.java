/*
 * Flattens a Boost into an Android Parcel and rebuilds it, using adapters built once in static
 * fields. Because a Parcel is read by position, CREATOR must read exactly what writeToParcel
 * writes, in order: id, name, description, imageUrl, the two flags, the content list, languageId,
 * the two string lists and the audio list. Changing one side without the other shifts every later
 * field.
 */
package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.ixtavio.wheel.GoalKind;

import app.parcel.ModelParcelizer;

abstract class PaperParcelBoost {
   /**
    * This initializer runs before the static block below, so contentItemParceler is already set
    * when the list adapter is built from it.
    */
   static final paperparcel.TypeAdapter contentItemParceler = new ContentItemParceler();
   static final paperparcel.TypeAdapter contentItemListParceler;
   static final paperparcel.TypeAdapter typeParceler;
   static final paperparcel.TypeAdapter typeListParceler;
   static final paperparcel.TypeAdapter stringListParceler;
   static final paperparcel.TypeAdapter rawParceler;
   static final paperparcel.TypeAdapter rawListParceler;
   static final Parcelable.Creator<Boost> CREATOR;

   static {
      contentItemListParceler = new paperparcel.internal.ListAdapter(paperparcel.internal.Utils.nullSafeClone(contentItemParceler));
      typeParceler = new paperparcel.internal.EnumAdapter(GoalKind.class);
      typeListParceler = new paperparcel.internal.ListAdapter(paperparcel.internal.Utils.nullSafeClone(typeParceler));
      stringListParceler = new paperparcel.internal.ListAdapter(paperparcel.internal.StaticAdapters.STRING_ADAPTER);
      // Element adapter for the audioContent list; rawListParceler is built from it.
      rawParceler = new ModelParcelizer();
      rawListParceler = new paperparcel.internal.ListAdapter(paperparcel.internal.Utils.nullSafeClone(rawParceler));
      CREATOR = new Parcelable.Creator<Boost>() {
         @Override
         public Boost createFromParcel(Parcel parcel) {
            String id = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String name = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String description = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String imageUrl = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // Flags travel as ints; only exactly 1 reads as true, and writeToParcel emits 1 or 0.
            boolean isPublic = parcel.readInt() == 1;
            boolean isDraft = parcel.readInt() == 1;
            // Each element is decoded by ContentItemParceler, so items come back as HtmlContent,
            // ExerciseGoal, VimeoContent or YoutubeContent.
            List content = (List)PaperParcelBoost.contentItemListParceler.readFromParcel(parcel);
            String languageId = (String)paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            List lifeWheelCategories = (List)PaperParcelBoost.stringListParceler.readFromParcel(parcel);
            List contentTags = (List)PaperParcelBoost.stringListParceler.readFromParcel(parcel);
            List audioContent = (List)PaperParcelBoost.rawListParceler.readFromParcel(parcel);
            return new Boost(id, name, description, imageUrl, isPublic, isDraft, content, languageId, lifeWheelCategories, contentTags, audioContent);
         }

         @Override
         public Boost[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, as
            // Parcelable.Creator expects.
            return new Boost[size];
         }
      };
   }

   /**
    * Writes the eleven Boost fields in the order createFromParcel reads them, and passes the
    * Parcelable write flags on to every adapter.
    */
   static void writeToParcel(Boost boost, Parcel parcel, int flags) {
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(boost.getId(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(boost.getName(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(boost.getDescription(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(boost.getImageUrl(), parcel, flags);
      parcel.writeInt(boost.isPublic() ? 1 : 0);
      parcel.writeInt(boost.isDraft() ? 1 : 0);
      contentItemListParceler.writeToParcel(boost.getContent(), parcel, flags);
      paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(boost.getLanguageId(), parcel, flags);
      stringListParceler.writeToParcel(boost.getLifeWheelCategories(), parcel, flags);
      stringListParceler.writeToParcel(boost.getContentTags(), parcel, flags);
      rawListParceler.writeToParcel(boost.getAudioContent(), parcel, flags);
   }
}
