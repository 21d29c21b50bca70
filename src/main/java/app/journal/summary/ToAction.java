/*
 * Turns a state update into a ScreenModelReady event by building a screen model from the update's
 * new state with the given JournalSummaryMapper. Only the new state is read.
 */
package app.journal.summary;

import app.insights.PageEvent;
import app.insights.WeeklyInsightsScreenModel;
import app.store.StateUpdate;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToAction extends Lambda<PageEvent> implements Function1<StateUpdate, PageEvent> {
   final JournalSummaryMapper actionMapper;

   ToAction(JournalSummaryMapper actionMapper) {
      super(1);
      this.actionMapper = actionMapper;
   }

   public final PageEvent invoke(StateUpdate update) {
      Intrinsics.g(update, "<name for destructuring parameter 0>");
      PageState state = (PageState)update.getNewState();
      // The mapper is called once per update, so each upstream item yields exactly one event.
      WeeklyInsightsScreenModel model = this.actionMapper.createViewState(state);
      return (PageEvent)(new PageEvent.ScreenModelReady(model));
   }
}
