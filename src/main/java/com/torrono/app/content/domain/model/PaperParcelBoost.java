package com.torrono.app.content.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.ixtavio.wheel.GoalKind;

import app.parcel.ModelParcelizer;

/**
 * Writes a Boost field by field and rebuilds it; createFromParcel must read in exactly the order
 * writeToParcel writes, since the parcel holds no field names.
 */
abstract class PaperParcelBoost {
   static final d40.a_2 contentItemParceler = new ContentItemParceler();
   static final d40.a_2 contentItemListParceler;
   static final d40.a_2 typeParceler;
   static final d40.a_2 typeListParceler;
   static final d40.a_2 stringListParceler;
   static final d40.a_2 rawParceler;
   static final d40.a_2 rawListParceler;
   static final Parcelable.Creator CREATOR;

   static {
      contentItemListParceler = new e40.b_2(e40.e_2.a(contentItemParceler));
      typeParceler = new e40.a_2(GoalKind.class);
      typeListParceler = new e40.b_2(e40.e_2.a(typeParceler));
      stringListParceler = new e40.b_2(e40.d_2.x);
      rawParceler = new ModelParcelizer();
      rawListParceler = new e40.b_2(e40.e_2.a(rawParceler));
      CREATOR = new Parcelable.Creator<Boost>() {
         @Override
         public Boost createFromParcel(Parcel parcel) {
            String id = (String)e40.d_2.x.b(parcel);
            String name = (String)e40.d_2.x.b(parcel);
            String description = (String)e40.d_2.x.b(parcel);
            String imageUrl = (String)e40.d_2.x.b(parcel);
            // Booleans travel as ints: true is written as 1, and any other value reads back as
            // false.
            boolean isPublic = parcel.readInt() == 1;
            boolean isDraft = parcel.readInt() == 1;
            List content = (List)PaperParcelBoost.contentItemListParceler.b(parcel);
            String languageId = (String)e40.d_2.x.b(parcel);
            List lifeWheelCategories = (List)PaperParcelBoost.typeListParceler.b(parcel);
            List contentTags = (List)PaperParcelBoost.stringListParceler.b(parcel);
            List audioContent = (List)PaperParcelBoost.rawListParceler.b(parcel);
            return new Boost(id, name, description, imageUrl, isPublic, isDraft, content, languageId, lifeWheelCategories, contentTags, audioContent);
         }

         @Override
         public Boost[] newArray(int size) {
            return new Boost[size];
         }
      };
   }

   static void writeToParcel(Boost boost, Parcel parcel, int flags) {
      e40.d_2.x.a(boost.getId(), parcel, flags);
      e40.d_2.x.a(boost.getName(), parcel, flags);
      e40.d_2.x.a(boost.getDescription(), parcel, flags);
      e40.d_2.x.a(boost.getImageUrl(), parcel, flags);
      // Keep this order in step with createFromParcel.
      parcel.writeInt(boost.isPublic() ? 1 : 0);
      parcel.writeInt(boost.isDraft() ? 1 : 0);
      contentItemListParceler.a(boost.getContent(), parcel, flags);
      e40.d_2.x.a(boost.getLanguageId(), parcel, flags);
      typeListParceler.a(boost.getLifeWheelCategories(), parcel, flags);
      stringListParceler.a(boost.getContentTags(), parcel, flags);
      rawListParceler.a(boost.getAudioContent(), parcel, flags);
   }
}
