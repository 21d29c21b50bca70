/*
 * Injection factory for GoalTaskMapper. Each get fetches a TargetMapper and a GoalTaskLinkMapper
 * from the two providers and builds a new mapper. The static of and newInstance helpers build the
 * factory or the mapper directly.
 */
package app.goal.mapper;

import app.goal.GoalTaskLinkMapper;

public final class GoalTaskMapperProvider implements javax.inject.Provider {
   private final javax.inject.Provider targetMapperProvider;
   private final javax.inject.Provider linkMapperProvider;

   @Override
   public GoalTaskMapper get() {
      // The providers are asked on every call, so each mapper receives whatever instances they
      // hand out at that moment.
      return newInstance((TargetMapper) this.targetMapperProvider.get(), (GoalTaskLinkMapper) this.linkMapperProvider.get());
   }

   public GoalTaskMapperProvider(javax.inject.Provider targetMapperProvider, javax.inject.Provider linkMapperProvider) {
      this.targetMapperProvider = targetMapperProvider;
      this.linkMapperProvider = linkMapperProvider;
   }

   public static GoalTaskMapperProvider of(javax.inject.Provider targetMapperProvider, javax.inject.Provider linkMapperProvider) {
      return new GoalTaskMapperProvider(targetMapperProvider, linkMapperProvider);
   }

   public static GoalTaskMapper newInstance(TargetMapper firebaseTargetMapper, GoalTaskLinkMapper firebaseGoalTaskLinkMapper) {
      return new GoalTaskMapper(firebaseTargetMapper, firebaseGoalTaskLinkMapper);
   }
}
