/*
 * Injection factory for GoalMapper. Each get fetches a GoalTaskMapper and a FirebaseImageMapper
 * from the two providers and builds a new mapper. The static of and newInstance helpers build the
 * factory or the mapper directly.
 */
package app.goal.mapper;

import app.image.mapper.FirebaseImageMapper;

public final class GoalMapperProvider implements javax.inject.Provider {
   private final javax.inject.Provider taskMapperProvider;
   private final javax.inject.Provider imageMapperProvider;

   @Override
   public GoalMapper get() {
      // Nothing is cached, so repeated calls return separate GoalMapper instances.
      return newInstance((GoalTaskMapper) this.taskMapperProvider.get(), (FirebaseImageMapper) this.imageMapperProvider.get());
   }

   public GoalMapperProvider(javax.inject.Provider taskMapperProvider, javax.inject.Provider imageMapperProvider) {
      this.taskMapperProvider = taskMapperProvider;
      this.imageMapperProvider = imageMapperProvider;
   }

   public static GoalMapperProvider of(javax.inject.Provider taskMapperProvider, javax.inject.Provider imageMapperProvider) {
      return new GoalMapperProvider(taskMapperProvider, imageMapperProvider);
   }

   public static GoalMapper newInstance(GoalTaskMapper goalTaskMapper, FirebaseImageMapper imageMetadataMapper) {
      return new GoalMapper(goalTaskMapper, imageMetadataMapper);
   }
}
