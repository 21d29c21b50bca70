/*
 * Merges the current-period summary and the previous-period Resource into one WeekSummariesLoaded
 * event, turning the previous Resource into a plain summary or null. MapDateRange supplies both
 * values through combineLatest.
 */
package app.journal.summary;

import app.insights.PageEvent;
import app.insights2.WeekSummary;
import io.reactivex.functions.BiFunction;
import kotlin.NoWhenBranchMatchedException;
import r4.Resource;

public final class CombineSummaries implements BiFunction {
   @Override
   public final Object apply(Object currentValue, Object previousValue) {
      Resource previousPeriod = (Resource)previousValue;
      WeekSummary currentPeriod = (WeekSummary)currentValue;
      Object previousSummary;
      if (previousPeriod instanceof Resource.Success) {
         previousSummary = ((Resource.Success)previousPeriod).getData();
      } else {
         // Any Resource kind other than Success or Empty throws here.
         if (!(previousPeriod instanceof Resource.Empty)) {
            throw new NoWhenBranchMatchedException();
         }

         previousSummary = null;
      }

      return (new PageEvent.WeekSummariesLoaded((WeekSummary)previousSummary, currentPeriod));
   }
}
