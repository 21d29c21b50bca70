/*
 * Identity mapping that returns each update unchanged. buildLoadPipeline applies it between the
 * RefreshRequested filter and EmitAction.
 */
package app.journal.summary;

import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PassThroughLoad extends Lambda<StateUpdate> implements Function1<StateUpdate, StateUpdate> {
   public static final PassThroughLoad INSTANCE = new PassThroughLoad();

   public PassThroughLoad() {
      super(1);
   }

   public final StateUpdate invoke(StateUpdate it) {
      Intrinsics.g(it, "it");
      return it;
   }
}
