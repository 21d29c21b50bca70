/*
 * Converts a Firebase wheel category into a WheelCategory by copying its id, title and
 * description; the category's slice index is not carried over.
 */
package app.belrodor.mapping;

import com.torrono.app.belrodor.data.firebase.model.FirebaseWheelCategory;

import app.ixtavio.wheel.WheelCategory;

import nz.Intrinsics;

public final class WheelCategoryMapper {
   public final WheelCategory map(FirebaseWheelCategory wheelCategory) {
      Intrinsics.g(wheelCategory, "wheelCategory");
      return new WheelCategory(wheelCategory.getId(), wheelCategory.getTitle(), wheelCategory.getDescription());
   }
}
