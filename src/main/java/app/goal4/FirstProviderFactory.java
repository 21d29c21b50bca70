/*
 * A Provider that creates a new GoalTaskLinksMonitor on each get call from a GetGoalStreamUseCase
 * provider and a ContentLinkRouter provider, in that order. The static create and newInstance
 * methods build the factory or the monitor directly.
 */
package app.goal4;

import app.goal.complete.GetGoalStreamUseCase;
import javax.inject.Provider;

public final class FirstProviderFactory implements Provider {
   private final Provider firstProvider;
   private final Provider secondProvider;

   public FirstProviderFactory(Provider firstProvider, Provider secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static FirstProviderFactory create(Provider firstProvider, Provider secondProvider) {
      return new FirstProviderFactory(firstProvider, secondProvider);
   }

   public static GoalTaskLinksMonitor newInstance(GetGoalStreamUseCase goalStreamUseCase, ContentLinkRouter linkRouter) {
      return new GoalTaskLinksMonitor(goalStreamUseCase, linkRouter);
   }

   @Override
   public GoalTaskLinksMonitor get() {
      // Each call asks both providers again, so the monitor receives whatever instances they hand
      // out at that moment.
      return newInstance((GetGoalStreamUseCase)this.firstProvider.get(), (ContentLinkRouter)this.secondProvider.get());
   }
}
