package app.goal4;

import app.goal.complete.GetGoalStreamUseCase;
import javax.inject.Provider;

/**
 * Provider that builds a new GoalTaskLinksMonitor on every get(). The first provider supplies the
 * goal stream use case and the second the link router.
 */
public final class FirstProviderFactory implements a_2 {
   private final a_2 firstProvider;
   private final a_2 secondProvider;

   public FirstProviderFactory(a_2 firstProvider, a_2 secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static FirstProviderFactory create(a_2 firstProvider, a_2 secondProvider) {
      return new FirstProviderFactory(firstProvider, secondProvider);
   }

   public static GoalTaskLinksMonitor newInstance(GetGoalStreamUseCase goalStreamUseCase, ContentLinkRouter linkRouter) {
      return new GoalTaskLinksMonitor(goalStreamUseCase, linkRouter);
   }

   @Override
   public GoalTaskLinksMonitor get() {
      // A provider of the wrong type fails here with a ClassCastException.
      return newInstance((GetGoalStreamUseCase)this.firstProvider.get(), (ContentLinkRouter)this.secondProvider.get());
   }
}
