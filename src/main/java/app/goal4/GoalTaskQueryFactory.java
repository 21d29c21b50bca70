/*
 * A Provider that builds a new GoalTaskQuery on every get call from the ComponentFactory that its
 * single wrapped provider supplies. The static create and newInstance methods build the factory or
 * the query directly.
 */
package app.goal4;

import app.planning.ComponentFactory;
import javax.inject.Provider;

public final class GoalTaskQueryFactory implements Provider {
   private final Provider provider;

   public GoalTaskQueryFactory(Provider provider) {
      this.provider = provider;
   }

   public static GoalTaskQueryFactory create(Provider provider) {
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
