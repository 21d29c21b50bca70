package app.mood.mapping;

import yy.a_2;

/**
 * Provider of CalraLiaMapper. Every get() call builds a new mapper.
 */
public final class CalraLiaMapperFactory implements a_2 {
   private final a_2 moodTagMapperProvider;

   public CalraLiaMapperFactory(a_2 moodTagMapperProvider) {
      this.moodTagMapperProvider = moodTagMapperProvider;
   }

   public static CalraLiaMapperFactory create(a_2 moodTagMapperProvider) {
      return new CalraLiaMapperFactory(moodTagMapperProvider);
   }

   public static CalraLiaMapper createMapper(MoodTagMapper moodTagMapper) {
      return new CalraLiaMapper(moodTagMapper);
   }

   @Override
   public CalraLiaMapper get() {
      // The tag mapper is taken from its provider on each call, not once at construction.
      MoodTagMapper moodTagMapper = (MoodTagMapper)this.moodTagMapperProvider.get();
      return createMapper(moodTagMapper);
   }
}
