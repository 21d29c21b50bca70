/*
 * Pulls the WeeklyInsightsScreenModel out of a ScreenModelReady event, which is the event type
 * ToAction creates. EffectStreams uses this single shared instance to feed its states output.
 */
package app.journal.summary;

import app.insights.PageEvent;
import app.insights.WeeklyInsightsScreenModel;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExtractPayload extends Lambda<WeeklyInsightsScreenModel> implements Function1<PageEvent.ScreenModelReady, WeeklyInsightsScreenModel> {
   public static final ExtractPayload INSTANCE = new ExtractPayload();

   ExtractPayload() {
      super(1);
   }

   public final WeeklyInsightsScreenModel invoke(PageEvent.ScreenModelReady it) {
      Intrinsics.g(it, "it");
      return it.getModel();
   }
}
