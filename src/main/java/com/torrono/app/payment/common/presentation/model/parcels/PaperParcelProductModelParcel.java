/*
 * Parcels a ProductModelParcel by passing its Product to a ProductModelParcelConverter in both
 * directions. The wrapper writes nothing else to the parcel.
 */
package com.torrono.app.payment.common.presentation.model.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.payment.common.domain.model.Product;
import com.torrono.app.payment.common.presentation.model.adapter.ProductModelParcelConverter;

final class PaperParcelProductModelParcel {

  /**
   * One static converter instance serves both the creator and writeToParcel, so the Product layout
   * is defined by that converter alone.
   */
  static final paperparcel.a_2<Product> productModelConverter = new
      ProductModelParcelConverter();

  static final Parcelable.Creator<ProductModelParcel> productModelParcelCreator = new
      Parcelable.Creator<ProductModelParcel>() {
        @Override
        public ProductModelParcel createFromParcel(Parcel source) {
          Product product = productModelConverter.b(source);
          return new ProductModelParcel(product);
        }

        @Override
        public ProductModelParcel[] newArray(int size) {
          return new ProductModelParcel[size];
        }
      };

  private PaperParcelProductModelParcel() {
  }

  static void writeToParcel(ProductModelParcel value, Parcel dest, int flags) {
    // This is the only write for the wrapper. The single read in createFromParcel must stay its
    // counterpart.
    productModelConverter.a(value.getProduct(), dest, flags);
  }
}
