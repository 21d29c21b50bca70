/*
 * A Provider that builds a new TaskCompletionTracker per get call from a ComponentFactory provider
 * and an EventListener provider, in that order. create and newInstance are static shortcuts for
 * the factory and the tracker.
 */
package app.goal4;

import app.events.EventListener;
import app.planning.ComponentFactory;
import javax.inject.Provider;

public final class TaskCompletionTrackerFactory implements Provider {
   private final Provider firstProvider;
   private final Provider secondProvider;

   public TaskCompletionTrackerFactory(Provider firstProvider, Provider secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static TaskCompletionTrackerFactory create(Provider firstProvider, Provider secondProvider) {
      return new TaskCompletionTrackerFactory(firstProvider, secondProvider);
   }

   public static TaskCompletionTracker newInstance(ComponentFactory taskRepository, EventListener eventLogger) {
      return new TaskCompletionTracker(taskRepository, eventLogger);
   }

   @Override
   public TaskCompletionTracker get() {
      // Swapping the two providers still compiles, but these casts throw ClassCastException on the
      // first get.
      return newInstance((ComponentFactory)this.firstProvider.get(), (EventListener)this.secondProvider.get());
   }
}
