/*
 * Provider for WheelCategoryMapper. create() returns the single factory held by the nested holder
 * class, and each get() or newInstance() call builds a fresh mapper, which holds no state.
 */
package app.belrodor.mapping;

import javax.inject.Provider;

public final class WheelCategoryMapperFactory implements Provider {

   public static WheelCategoryMapperFactory create() {
      return WheelCategoryMapperFactory.InstanceHolder.INSTANCE;
   }

   public static WheelCategoryMapper newInstance() {
      return new WheelCategoryMapper();
   }

   @Override
   public WheelCategoryMapper get() {
      return newInstance();
   }

   private abstract static class InstanceHolder {

      private static final WheelCategoryMapperFactory INSTANCE = new WheelCategoryMapperFactory();

   }
}
