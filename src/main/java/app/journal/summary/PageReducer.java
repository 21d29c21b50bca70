/*
 * Computes the next page state from the current state and one event by copying the state with part
 * of it replaced. Each listed event kind puts its payload into its own slot of PageState.copy (two
 * slots for week summaries) and passes null in every other slot. Any event kind not listed returns
 * the state unchanged.
 */
package app.journal.summary;

import app.common.ResultUtilsKt;
import app.insights.PageEvent;
import app.insights2.WeekSummary;
import nz.Intrinsics;
import r4.Resource;

public abstract class PageReducer {
   public static final PageState reducer(PageState state, PageEvent event) {
      Intrinsics.g(state, "state");
      Intrinsics.g(event, "event");
      if (event instanceof PageEvent.ReportRequested) {
         state = PageState.copy(state, ((PageEvent.ReportRequested)event).getReport(), null, null, null, null, null, null, null, null, 510, null);
      } else if (event instanceof PageEvent.JournalEntriesLoaded) {
         state = PageState.copy(state, null, null, null, ((PageEvent.JournalEntriesLoaded)event).getEntries(), null, null, null, null, null, 503, null);
      } else if (event instanceof PageEvent.GoalJournalEntriesLoaded) {
         state = PageState.copy(state, null, null, null, null, ((PageEvent.GoalJournalEntriesLoaded)event).getEntries(), null, null, null, null, 495, null);
      } else if (event instanceof PageEvent.MoodAssessmentsLoaded) {
         state = PageState.copy(state, null, null, null, null, null, null, null, ((PageEvent.MoodAssessmentsLoaded)event).getEntries(), null, 383, null);
      } else if (event instanceof PageEvent.GoalsLoaded) {
         state = PageState.copy(state, null, null, null, null, null, null, ((PageEvent.GoalsLoaded)event).getEntries(), null, null, 447, null);
      } else if (event instanceof PageEvent.LifeAssessmentsLoaded) {
         state = PageState.copy(state, null, null, null, null, null, ((PageEvent.LifeAssessmentsLoaded)event).getEntries(), null, null, null, 479, null);
      } else if (event instanceof PageEvent.TodoTasksLoaded) {
         state = PageState.copy(state, null, null, null, null, null, null, null, null, ((PageEvent.TodoTasksLoaded)event).getEntries(), 255, null);
      } else if (event instanceof PageEvent.WeekSummariesLoaded) {
         // The previous-week summary can be null, because CombineSummaries sets it to null when
         // the previous load is Empty.
         WeekSummary value = ((PageEvent.WeekSummariesLoaded)event).getWeekSummary();
         WeekSummary previousPeriodSummary = ((PageEvent.WeekSummariesLoaded)event).getPreviousWeekSummary();
         Resource previousPeriodResult = null;
         if (previousPeriodSummary != null) {
            previousPeriodResult = ResultUtilsKt.success(previousPeriodSummary);
         }

         // A missing previous summary is stored as an empty result rather than null, so the
         // previous-period slot holds success(summary) when present and emptyResult otherwise.
         if (previousPeriodResult == null) {
            previousPeriodResult = ResultUtilsKt.emptyResult();
         }

         // The current summary goes in as is while the previous one goes in wrapped in a Resource,
         // so the two slots hold different types.
         state = PageState.copy(state, null, value, previousPeriodResult, null, null, null, null, null, null, 505, null);
      }

      return state;
   }
}
