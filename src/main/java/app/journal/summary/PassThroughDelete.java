package app.journal.summary;

import app.store.StateUpdate;
import mz.Function1;
import nz.Intrinsics;
import nz.Lambda;

/**
 * Identity step in the delete pipeline; returns its input unchanged.
 */
public final class PassThroughDelete extends Lambda implements Function1<StateUpdate, StateUpdate> {
   public static final PassThroughDelete INSTANCE = new PassThroughDelete();

   public PassThroughDelete() {
      super(1);
   }

   public final StateUpdate invoke(StateUpdate it) {
      Intrinsics.g(it, "it");
      return it;
   }
}
