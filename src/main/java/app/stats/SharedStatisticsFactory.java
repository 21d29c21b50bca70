package app.stats;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

public final class SharedStatisticsFactory implements Provider {
   private final TaskStatisticsModule statisticsModule;
   private final Provider appStateProvider;
   private final Provider journeyEntryStreamProvider;
   private final Provider todoTaskStreamProvider;

   public SharedStatisticsFactory(TaskStatisticsModule statisticsModule, Provider appStateProvider, Provider journeyEntryStreamProvider, Provider todoTaskStreamProvider) {
      this.statisticsModule = statisticsModule;
      this.appStateProvider = appStateProvider;
      this.journeyEntryStreamProvider = journeyEntryStreamProvider;
      this.todoTaskStreamProvider = todoTaskStreamProvider;
   }

   public static SharedStatisticsFactory create(TaskStatisticsModule statisticsModule, Provider appStateProvider, Provider journeyEntryStreamProvider, Provider todoTaskStreamProvider) {
      return new SharedStatisticsFactory(statisticsModule, appStateProvider, journeyEntryStreamProvider, todoTaskStreamProvider);
   }

   public static Observable provideSharedStatistics(TaskStatisticsModule statisticsModule, Observable appState, Observable journeyEntryStream, Observable todoTaskStream) {
      // Usable without an instance when the three streams are already at hand; the module's result
      // is passed through Preconditions.c and cast back to Observable.
      return (Observable)Preconditions.c(statisticsModule.sharedStatistics(appState, journeyEntryStream, todoTaskStream));
   }

   @Override
   public Observable get() {
      // Each get asks every provider for its stream again and calls sharedStatistics anew, so two
      // calls yield two separate replaying pipelines.
      return provideSharedStatistics(this.statisticsModule, (Observable)this.appStateProvider.get(), (Observable)this.journeyEntryStreamProvider.get(), (Observable)this.todoTaskStreamProvider.get());
   }
}
