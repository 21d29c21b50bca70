/*
 * Loads summaries for a report's date range and for the same range one week earlier, then combines
 * them into WeekSummariesLoaded events. The loader is called twice per report request, once for
 * each range.
 */
package app.journal.summary;

import app.insights.PageEvent;
import app.store.StateUpdate;
import app.ui.extensions.RxExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.LocalDate;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

final class MapDateRange extends Lambda<ObservableSource<? extends PageEvent>> implements Function1<StateUpdate, ObservableSource<? extends PageEvent>> {
   final Function2 loader;

   MapDateRange(Function2 loader) {
      super(1);
      this.loader = loader;
   }

   public final ObservableSource<? extends PageEvent> invoke(StateUpdate update) {
      Intrinsics.g(update, "<name for destructuring parameter 0>");
      PageEvent.ReportRequested event = (PageEvent.ReportRequested)update.getEvent();
      LocalDate startDate = event.getReport().getDateRange().getStart();
      LocalDate endDate = event.getReport().getDateRange().getEndInclusive();
      // Both ends move back seven days, so a range from day 8 to day 14 gives day 1 to day 7 for
      // the previous period.
      LocalDate previousStartDate = startDate.minusWeeks(1);
      LocalDate previousEndDate = endDate.minusWeeks(1);
      Observable currentSummary = RxExtensionsKt.extractSuccessValues((Observable)this.loader.invoke(startDate, endDate));
      Function2 summaryLoader = this.loader;
      Intrinsics.checkNotNull(previousStartDate);
      Intrinsics.checkNotNull(previousEndDate);
      Observable previousSummary = (Observable)summaryLoader.invoke(previousStartDate, previousEndDate);
      // combineLatest emits nothing until both streams have produced an item. After that it
      // re-emits on each new item from either stream, passing the current value first as
      // CombineSummaries expects.
      return (ObservableSource)Observable.combineLatest(currentSummary, previousSummary, new CombineSummaries());
   }
}
