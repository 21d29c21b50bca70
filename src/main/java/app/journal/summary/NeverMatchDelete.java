package app.journal.summary;

import app.store.StateUpdate;
import mz.Function1;
import nz.Intrinsics;
import nz.Lambda;

public final class NeverMatchDelete extends Lambda implements Function1<StateUpdate, Boolean> {
   public static final NeverMatchDelete INSTANCE = new NeverMatchDelete();

   public NeverMatchDelete() {
      super(1);
   }

   /**
    * Returns false for every update, so this filter passes nothing.
    */
   public final Boolean invoke(StateUpdate it) {
      Intrinsics.g(it, "it");
      it.getEventValue();
      return false;
   }
}
