/*
 * Predicate that is true only when an update's event is a ReportRequested. The switch-map pipeline
 * in EpicsKt filters with it, so the cast to ReportRequested in MapDateRange holds.
 */
package app.journal.summary;

import app.insights.PageEvent;
import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsDateRangeChanged extends Lambda<Boolean> implements Function1<StateUpdate, Boolean> {
   public static final IsDateRangeChanged INSTANCE = new IsDateRangeChanged();

   public IsDateRangeChanged() {
      super(1);
   }

   public final Boolean invoke(StateUpdate it) {
      Intrinsics.g(it, "it");
      return it.getEvent() instanceof PageEvent.ReportRequested;
   }
}
