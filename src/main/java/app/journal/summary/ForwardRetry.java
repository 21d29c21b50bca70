/*
 * Identity mapping that returns each state update unchanged. buildRetryPipeline in EpicsKt uses it
 * as the map step between its filter and DispatchList.
 */
package app.journal.summary;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardRetry extends Lambda<StateUpdate> implements Function1<StateUpdate, StateUpdate> {
   public static final ForwardRetry INSTANCE = new ForwardRetry();

   public ForwardRetry() {
      super(1);
   }

   public final StateUpdate invoke(StateUpdate it) {
      Intrinsics.g(it, "it");
      return it;
   }
}
