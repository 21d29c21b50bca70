/*
 * Dependency-injection provider that builds CalraLiaMapper instances, taking the MoodTagMapper
 * from a second provider.
 */
package app.mood.mapping;

import javax.inject.Provider;

/**
 * Provider of CalraLiaMapper. Every get() call builds a new mapper.
 */
public final class CalraLiaMapperFactory implements Provider {
   private final Provider moodTagMapperProvider;

   public CalraLiaMapperFactory(Provider moodTagMapperProvider) {
      this.moodTagMapperProvider = moodTagMapperProvider;
   }

   public static CalraLiaMapperFactory create(Provider moodTagMapperProvider) {
      return new CalraLiaMapperFactory(moodTagMapperProvider);
   }

   public static CalraLiaMapper createMapper(MoodTagMapper moodTagMapper) {
      return new CalraLiaMapper(moodTagMapper);
   }

   @Override
   public CalraLiaMapper get() {
      // The tag-mapper provider is asked on every call, so whether mappers share a MoodTagMapper
      // depends on that provider.
      MoodTagMapper moodTagMapper = (MoodTagMapper)this.moodTagMapperProvider.get();
      return createMapper(moodTagMapper);
   }
}
