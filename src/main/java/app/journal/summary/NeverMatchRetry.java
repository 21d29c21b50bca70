/*
 * Predicate that returns false for every update whatever its event, so the filter in
 * buildRetryPipeline passes nothing and DispatchList is never called.
 */
package app.journal.summary;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NeverMatchRetry extends Lambda<Boolean> implements Function1<StateUpdate, Boolean> {
   public static final NeverMatchRetry INSTANCE = new NeverMatchRetry();

   public NeverMatchRetry() {
      super(1);
   }

   public final Boolean invoke(StateUpdate it) {
      Intrinsics.g(it, "it");
      it.getEvent();
      return false;
   }
}
