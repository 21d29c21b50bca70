/*
 * Builds a Wheel from a Firebase wheel record. The values of the wheel's category map are sorted
 * by slice index, each one is converted through the injected WheelCategoryMapper, and the
 * resulting list is stored in the Wheel with the title and description.
 */
package app.belrodor.mapping;

import az.CollectionsKt;

import com.torrono.app.belrodor.data.firebase.model.FirebaseWheel;
import com.torrono.app.belrodor.data.firebase.model.FirebaseWheelCategory;

import app.ixtavio.wheel.Wheel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import nz.Intrinsics;

public final class WheelMapper {

   private final WheelCategoryMapper categoryMapper;

   public WheelMapper(WheelCategoryMapper wheelCategoryMapper) {
      Intrinsics.g(wheelCategoryMapper, "wheelCategoryMapper");
      this.categoryMapper = wheelCategoryMapper;
   }

   /**
    * wheelId comes from the caller and is not read from the FirebaseWheel. Only the values of
    * getWheelCategories() are used, so the map's keys play no part in the order or the output.
    */
   public final Wheel map(String wheelId, FirebaseWheel wheel) {
      Intrinsics.g(wheelId, "wheelId");
      Intrinsics.g(wheel, "wheel");
      // categories ordered by their slice index
      Iterable sortedCategories = (Iterable)CollectionsKt.U0((Iterable)wheel.getWheelCategories().values(), new Comparator() {
         @Override
         public final int compare(Object first, Object second) {
            return cz.a_2.e(((FirebaseWheelCategory)first).getSliceIndex(), ((FirebaseWheelCategory)second).getSliceIndex());
         }
      });
      // The loop appends in iteration order, so the Wheel's category list keeps the slice-index
      // order set by the comparator above.
      Collection categories = (Collection)(new ArrayList(CollectionsKt.x(sortedCategories, 10)));
      Iterator iterator = sortedCategories.iterator();

      while(iterator.hasNext()) {
         FirebaseWheelCategory category = (FirebaseWheelCategory)iterator.next();
         categories.add(this.categoryMapper.map(category));
      }

      return new Wheel(wheelId, wheel.getTitle(), wheel.getDescription(), (List)categories);
   }
}
