/*
 * Parcels a ProductModelParcel by delegating its single ProductModel to one shared TypeAdapter,
 * which the Parcelable.Creator uses to read and writeToParcel uses to write.
 */
package com.torrono.app.payment.products.presentation.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.payment.products.model.ProductModel;
import com.torrono.app.payment.products.parcel.adapter.ProductModelConverter;

import paperparcel.TypeAdapter;

final class PaperParcelProductModelParcel {

  private PaperParcelProductModelParcel() {}

  /**
   * Both directions must use this same adapter so that the parcel layout written matches the
   * layout read back.
   */
  static final TypeAdapter<ProductModel> converter = new ProductModelConverter();

  static final Parcelable.Creator<ProductModelParcel> CREATOR = new Parcelable.Creator<ProductModelParcel>() {
      @Override
      public ProductModelParcel createFromParcel(Parcel source) {
          // Reads the model from the source's current position, which must hold exactly what
          // writeToParcel wrote.
          return new ProductModelParcel(
                  PaperParcelProductModelParcel.converter.readFromParcel(source));
      }

      @Override
      public ProductModelParcel[] newArray(int size) {
          return new ProductModelParcel[size];
      }
  };

  static void writeToParcel(ProductModelParcel value, Parcel dest, int flags) {
      // Only the wrapped model is written; value itself must be non-null.
      PaperParcelProductModelParcel.converter.writeToParcel(value.getModel(), dest, flags);
  }
}
