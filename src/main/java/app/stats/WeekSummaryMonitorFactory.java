/*
 * Provider that fetches a DaySummaryStreams and asks TaskStatisticsModule.weekSummaryMonitor for
 * the Function2 wrapping it, passing the result through Preconditions.c.
 */
package app.stats;

import app.insights2.DaySummaryStreams;

import kotlin.jvm.functions.Function2;

import yw.Preconditions;

import javax.inject.Provider;

public final class WeekSummaryMonitorFactory implements Provider {
   private final TaskStatisticsModule statisticsModule;
   private final Provider daySummaryStreamsProvider;

   public WeekSummaryMonitorFactory(TaskStatisticsModule statisticsModule, Provider daySummaryStreamsProvider) {
      this.statisticsModule = statisticsModule;
      this.daySummaryStreamsProvider = daySummaryStreamsProvider;
   }

   public static WeekSummaryMonitorFactory create(TaskStatisticsModule statisticsModule, Provider daySummaryStreamsProvider) {
      return new WeekSummaryMonitorFactory(statisticsModule, daySummaryStreamsProvider);
   }

   public static Function2 provideWeekSummaryMonitor(TaskStatisticsModule statisticsModule, DaySummaryStreams daySummaryStreams) {
      return (Function2)Preconditions.c(statisticsModule.weekSummaryMonitor(daySummaryStreams));
   }

   @Override
   public Function2 get() {
      // Every get produces a new function bound to whatever DaySummaryStreams the provider returns
      // at that moment.
      return provideWeekSummaryMonitor(this.statisticsModule, (DaySummaryStreams)this.daySummaryStreamsProvider.get());
   }
}
