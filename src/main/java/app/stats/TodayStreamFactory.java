/*
 * Provider of the today stream: it fetches a WeekInsightsProvider and passes it to
 * TaskStatisticsModule.observeToday, whose result goes through Preconditions.c.
 */
package app.stats;

import app.insights2.WeekInsightsProvider;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

public final class TodayStreamFactory implements Provider {
   private final TaskStatisticsModule statisticsModule;
   private final Provider weekInsightsProvider;

   public TodayStreamFactory(TaskStatisticsModule statisticsModule, Provider weekInsightsProvider) {
      this.statisticsModule = statisticsModule;
      this.weekInsightsProvider = weekInsightsProvider;
   }

   public static TodayStreamFactory create(TaskStatisticsModule statisticsModule, Provider weekInsightsProvider) {
      return new TodayStreamFactory(statisticsModule, weekInsightsProvider);
   }

   public static Observable provideTodayStream(TaskStatisticsModule statisticsModule, WeekInsightsProvider useCase) {
      return (Observable)Preconditions.c(statisticsModule.observeToday(useCase));
   }

   @Override
   public Observable get() {
      // The current date is taken inside observeToday on each get, so a later get can target a
      // different day than an earlier one.
      return provideTodayStream(this.statisticsModule, (WeekInsightsProvider)this.weekInsightsProvider.get());
   }
}
