/*
 * Predicate that reads the update's event but returns false for every update, so the filter in
 * buildDeletePipeline lets nothing through.
 */
package app.journal.summary;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NeverMatchDelete extends Lambda<Boolean> implements Function1<StateUpdate, Boolean> {
   public static final NeverMatchDelete INSTANCE = new NeverMatchDelete();

   public NeverMatchDelete() {
      super(1);
   }

   public final Boolean invoke(StateUpdate it) {
      Intrinsics.g(it, "it");
      it.getEvent();
      return false;
   }
}
