/*
 * Provider for WheelMapper. Each get() pulls a WheelCategoryMapper from the injected provider and
 * wraps it in a new WheelMapper, and newInstance does the same with a mapper the caller supplies
 * directly.
 */
package app.belrodor.mapping;

import javax.inject.Provider;

public final class WheelMapperFactory implements Provider {

   private final Provider provider;

   public WheelMapperFactory(Provider provider) {
      this.provider = provider;
   }

   public static WheelMapperFactory create(Provider provider) {
      return new WheelMapperFactory(provider);
   }

   public static WheelMapper newInstance(WheelCategoryMapper categoryMapper) {
      return new WheelMapper(categoryMapper);
   }

   @Override
   public WheelMapper get() {
      return newInstance((WheelCategoryMapper)this.provider.get());
   }
}
