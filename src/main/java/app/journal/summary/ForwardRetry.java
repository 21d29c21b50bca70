package app.journal.summary;

import app.store.StateUpdate;
import mz.Function1;
import nz.Intrinsics;
import nz.Lambda;

/**
 * Identity step in the retry pipeline; returns its input unchanged.
 */
public final class ForwardRetry extends Lambda implements Function1<StateUpdate, StateUpdate> {
   public static final ForwardRetry INSTANCE = new ForwardRetry();

   public ForwardRetry() {
      super(1);
   }

   public final StateUpdate invoke(StateUpdate it) {
      Intrinsics.g(it, "it");
      return it;
   }
}
