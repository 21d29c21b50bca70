/*
 * Provider for MoodTagMapper that hands out a new mapper on each get(), while the factory itself
 * is a lazily created singleton.
 */
package app.mood.mapping;

import javax.inject.Provider;

public final class MoodTagMapperFactory implements Provider {
   public static MoodTagMapperFactory getInstance() {
      return InstanceHolder.INSTANCE;
   }

   public static MoodTagMapper createMapper() {
      return new MoodTagMapper();
   }

   @Override
   public MoodTagMapper get() {
      return createMapper();
   }

   // Holds the shared factory instance
   private abstract static class InstanceHolder {
      private static final MoodTagMapperFactory INSTANCE = new MoodTagMapperFactory();
   }
}
