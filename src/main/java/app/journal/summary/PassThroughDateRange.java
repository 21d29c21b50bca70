/*
 * Identity mapping that returns each state update unchanged. The switch-map pipeline in EpicsKt
 * uses it between the ReportRequested filter and MapDateRange.
 */
package app.journal.summary;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PassThroughDateRange extends Lambda<StateUpdate> implements Function1<StateUpdate, StateUpdate> {
   public static final PassThroughDateRange INSTANCE = new PassThroughDateRange();

   public PassThroughDateRange() {
      super(1);
   }

   public final StateUpdate invoke(StateUpdate it) {
      Intrinsics.g(it, "it");
      return it;
   }
}
