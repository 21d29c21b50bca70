/*
 * Turns any state update into a one-item stream holding a UiStateChanged event with the Idle
 * state, and reads nothing from the update itself. buildLoadPipeline in EpicsKt flat-maps refresh
 * updates through it.
 */
package app.journal.summary;

import app.insights.InsightsUiState;
import app.insights.PageEvent;
import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

final class EmitAction extends Lambda<ObservableSource<? extends PageEvent>> implements Function1<StateUpdate, ObservableSource<? extends PageEvent>> {
   public static final EmitAction INSTANCE = new EmitAction();

   EmitAction() {
      super(1);
   }

   public final ObservableSource<? extends PageEvent> invoke(StateUpdate it) {
      Intrinsics.g(it, "it");
      return Observable.just((new PageEvent.UiStateChanged((InsightsUiState)InsightsUiState.Idle.INSTANCE)));
   }
}
