/*
 * A Provider that builds a new TaskDetailsTracker per get call from a ComponentFactory provider
 * and an EventListener provider, in that order. create and newInstance are static shortcuts for
 * the factory and the tracker.
 */
package app.goal4;

import app.events.EventListener;
import app.planning.ComponentFactory;
import javax.inject.Provider;

public final class TaskDetailsTrackerFactory implements Provider {
   private final Provider firstProvider;
   private final Provider secondProvider;

   public TaskDetailsTrackerFactory(Provider firstProvider, Provider secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static TaskDetailsTrackerFactory create(Provider firstProvider, Provider secondProvider) {
      return new TaskDetailsTrackerFactory(firstProvider, secondProvider);
   }

   public static TaskDetailsTracker newInstance(ComponentFactory taskRepository, EventListener eventLogger) {
      return new TaskDetailsTracker(taskRepository, eventLogger);
   }

   @Override
   public TaskDetailsTracker get() {
      // The provider order fixed by these casts must match the constructor order; swapped
      // providers throw ClassCastException on the first get.
      return newInstance((ComponentFactory)this.firstProvider.get(), (EventListener)this.secondProvider.get());
   }
}
