/*
 * Pulls the InsightsUiState out of a UiStateChanged event. EffectStreams maps its UiStateChanged
 * stream through this single shared instance to build the actions output.
 */
package app.journal.summary;

import app.insights.InsightsUiState;
import app.insights.PageEvent;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExtractEffect extends Lambda<InsightsUiState> implements Function1<PageEvent.UiStateChanged, InsightsUiState> {
   public static final ExtractEffect INSTANCE = new ExtractEffect();

   ExtractEffect() {
      super(1);
   }

   public final InsightsUiState invoke(PageEvent.UiStateChanged it) {
      Intrinsics.g(it, "it");
      return it.getState();
   }
}
