/*
 * Holds the factory methods behind the statistics providers: a today stream from
 * WeekInsightsProvider, a shared completion-count stream, and a function that builds day summaries
 * between two dates.
 */
package app.stats;

import app.billing2.AppStateKt;
import app.insights2.DaySummaryStreams;
import app.insights2.TaskCompletionCounts;
import app.insights2.WeekInsightsProvider;

import kotlin.jvm.functions.Function2;

import nz.Intrinsics;

import org.joda.time.LocalDate;

import io.reactivex.Observable;

public final class TaskStatisticsModule {
   public final Observable observeToday(WeekInsightsProvider useCase) {
      Intrinsics.g(useCase, "useCase");
      // The date is read once, when this method runs, so the stream is built for the day on which
      // the provider was called and is not re-read later.
      LocalDate now = LocalDate.now();
      Intrinsics.f(now, "now(...)");
      return useCase.observeWeek(now);
   }

   public final Observable sharedStatistics(Observable appState, Observable journeyEntryStream, Observable todoTaskStream) {
      Intrinsics.g(appState, "appState");
      Intrinsics.g(journeyEntryStream, "journeyEntryStream");
      Intrinsics.g(todoTaskStream, "todoTaskStream");
      // The counts only reach subscribers through AppStateKt.runWhenRunning with appState.
      Observable shared = AppStateKt.runWhenRunning(TaskCompletionCounts.countsStream(journeyEntryStream, todoTaskStream), appState).distinctUntilChanged().replay(1).autoConnect();
      Intrinsics.f(shared, "autoConnect(...)");
      return shared;
   }

   public final Function2 weekSummaryMonitor(DaySummaryStreams monitorWeekSummaryUseCase) {
      Intrinsics.g(monitorWeekSummaryUseCase, "monitorWeekSummaryUseCase");
      // Returns a two-date Function2 that forwards to the given DaySummaryStreams.
      return new WeekSummaryBuilderReference(monitorWeekSummaryUseCase);
   }
}
