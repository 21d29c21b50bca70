package app.goal.mapper;

import app.goal.GoalTaskLinkMapper;

/**
 * Builds a new GoalTaskMapper per get() from the current target and link mappers. The casts throw
 * ClassCastException if a provider returns another type.
 */
public final class GoalTaskMapperProvider implements yy.a_2 {
   private final yy.a_2 targetMapperProvider;
   private final yy.a_2 linkMapperProvider;

   @Override
   public GoalTaskMapper get() {
      return newInstance((TargetMapper) this.targetMapperProvider.get(), (GoalTaskLinkMapper) this.linkMapperProvider.get());
   }

   public GoalTaskMapperProvider(yy.a_2 targetMapperProvider, yy.a_2 linkMapperProvider) {
      this.targetMapperProvider = targetMapperProvider;
      this.linkMapperProvider = linkMapperProvider;
   }

   public static GoalTaskMapperProvider of(yy.a_2 targetMapperProvider, yy.a_2 linkMapperProvider) {
      return new GoalTaskMapperProvider(targetMapperProvider, linkMapperProvider);
   }

   public static GoalTaskMapper newInstance(TargetMapper firebaseTargetMapper, GoalTaskLinkMapper firebaseGoalTaskLinkMapper) {
      return new GoalTaskMapper(firebaseTargetMapper, firebaseGoalTaskLinkMapper);
   }
}
