package app.goal4;

import app.events.EventListener;
import app.planning.ComponentFactory;
import javax.inject.Provider;

/**
 * Provider that builds a new TaskDetailsTracker on every get(). The task repository comes from the
 * first provider and the event listener from the second.
 */
public final class TaskDetailsTrackerFactory implements a_2 {
   private final a_2 firstProvider;
   private final a_2 secondProvider;

   public TaskDetailsTrackerFactory(a_2 firstProvider, a_2 secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static TaskDetailsTrackerFactory create(a_2 firstProvider, a_2 secondProvider) {
      return new TaskDetailsTrackerFactory(firstProvider, secondProvider);
   }

   public static TaskDetailsTracker newInstance(ComponentFactory taskRepository, EventListener eventLogger) {
      return new TaskDetailsTracker(taskRepository, eventLogger);
   }

   @Override
   public TaskDetailsTracker get() {
      return newInstance((ComponentFactory)this.firstProvider.get(), (EventListener)this.secondProvider.get());
   }
}
