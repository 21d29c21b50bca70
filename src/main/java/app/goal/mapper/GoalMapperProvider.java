package app.goal.mapper;

import app.image.mapper.FirebaseImageMapper;

/**
 * Creates a new GoalMapper per get(), resolving the task mapper and image mapper from their
 * providers at that moment. The casts throw ClassCastException if a provider returns another type.
 */
public final class GoalMapperProvider implements yy.a_2 {
   private final yy.a_2 taskMapperProvider;
   private final yy.a_2 imageMapperProvider;

   @Override
   public GoalMapper get() {
      return newInstance((GoalTaskMapper) this.taskMapperProvider.get(), (FirebaseImageMapper) this.imageMapperProvider.get());
   }

   public GoalMapperProvider(yy.a_2 taskMapperProvider, yy.a_2 imageMapperProvider) {
      this.taskMapperProvider = taskMapperProvider;
      this.imageMapperProvider = imageMapperProvider;
   }

   public static GoalMapperProvider of(yy.a_2 taskMapperProvider, yy.a_2 imageMapperProvider) {
      return new GoalMapperProvider(taskMapperProvider, imageMapperProvider);
   }

   public static GoalMapper newInstance(GoalTaskMapper goalTaskMapper, FirebaseImageMapper imageMetadataMapper) {
      return new GoalMapper(goalTaskMapper, imageMetadataMapper);
   }
}
