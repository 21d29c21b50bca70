package app.stats;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class TaskStatisticsProviderFactory implements Provider {
   private final Provider todoTasksStreamProvider;
   private final Provider goalJournalEntriesStreamProvider;

   public TaskStatisticsProviderFactory(Provider todoTasksStreamProvider, Provider goalJournalEntriesStreamProvider) {
      this.todoTasksStreamProvider = todoTasksStreamProvider;
      this.goalJournalEntriesStreamProvider = goalJournalEntriesStreamProvider;
   }

   public static TaskStatisticsProviderFactory create(Provider todoTasksStreamProvider, Provider goalJournalEntriesStreamProvider) {
      return new TaskStatisticsProviderFactory(todoTasksStreamProvider, goalJournalEntriesStreamProvider);
   }

   /**
    * Static entry point for callers that already hold both streams; it only constructs the
    * provider and subscribes to nothing.
    */
   public static TaskStatisticsProvider provideStatistics(Observable todoTasksStream, Observable goalJournalEntriesStream) {
      return new TaskStatisticsProvider(todoTasksStream, goalJournalEntriesStream);
   }

   @Override
   public TaskStatisticsProvider get() {
      // Both providers are queried on every get, and each call returns a distinct
      // TaskStatisticsProvider.
      return provideStatistics((Observable)this.todoTasksStreamProvider.get(), (Observable)this.goalJournalEntriesStreamProvider.get());
   }
}
