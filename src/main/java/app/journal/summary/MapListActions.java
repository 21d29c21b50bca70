/*
 * Flat-maps a state update to follow-up events taken from the goal journal entries in the new
 * state. It is the per-update step of the pipeline built by buildDeletePipeline in EpicsKt.
 */
package app.journal.summary;

import app.goals2.GoalJournalEntry;
import app.insights.PageEvent;
import app.store.StateUpdate;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

final class MapListActions extends Lambda<ObservableSource<? extends PageEvent>> implements Function1<StateUpdate, ObservableSource<? extends PageEvent>> {
   public static final MapListActions INSTANCE = new MapListActions();

   MapListActions() {
      super(1);
   }

   public final ObservableSource<? extends PageEvent> invoke(StateUpdate update) {
      Intrinsics.g(update, "<name for destructuring parameter 0>");
      PageState state = (PageState)update.getNewState();
      PageEvent action = (PageEvent)update.getEvent();
      List entries = state.getGoalJournalEntries();
      // With a null or empty entry list the method returns an empty Observable, which completes
      // without emitting any event.
      if (entries != null) {
         Iterator iterator = ((Iterable)entries).iterator();
         if (iterator.hasNext()) {
            ((GoalJournalEntry)iterator.next()).getId();
            throw null;
         }
      }

      Observable result = Observable.empty();
      return result;
   }
}
