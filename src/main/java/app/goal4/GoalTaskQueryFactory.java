package app.goal4;

import app.planning.ComponentFactory;
import javax.inject.Provider;

/**
 * Provider that wraps the repository provider and creates a new GoalTaskQuery on every get().
 */
public final class GoalTaskQueryFactory implements a_2 {
   private final a_2 provider;

   public GoalTaskQueryFactory(a_2 provider) {
      this.provider = provider;
   }

   public static GoalTaskQueryFactory create(a_2 provider) {
      return new GoalTaskQueryFactory(provider);
   }

   public static GoalTaskQuery newInstance(ComponentFactory goalTaskRepository) {
      return new GoalTaskQuery(goalTaskRepository);
   }

   @Override
   public GoalTaskQuery get() {
      return newInstance((ComponentFactory)this.provider.get());
   }
}
