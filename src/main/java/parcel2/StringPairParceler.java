/*
 * Parcels an ImageData as two strings, storage path then serving URL, and reads them back in that
 * same order into a new ImageData; the read and write orders must stay matched.
 */
package parcel2;

import android.os.Parcel;

import app.common.ImageData;

import kotlin.jvm.internal.Intrinsics;

import paperparcel.TypeAdapter;

public final class StringPairParceler implements TypeAdapter {
   @Override
   public void writeToParcel(Object value, Parcel parcel, int flags) {
      // A value that is not ImageData fails this cast, and a null one fails the check in
      // writePair.
      this.writePair((ImageData)value, parcel, flags);
   }

   @Override
   public ImageData readFromParcel(Parcel source) {
      Intrinsics.checkNotNullParameter(source, "source");
      return new ImageData(source.readString(), source.readString());
   }

   public void writePair(ImageData value, Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(value.getStoragePath());
      dest.writeString(value.getServingUrl());
   }
}
