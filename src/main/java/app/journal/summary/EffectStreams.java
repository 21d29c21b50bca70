/*
 * Splits one side-effect event stream into two main-thread outputs. The states output carries
 * WeeklyInsightsScreenModel values pulled from ScreenModelReady events, and the actions output
 * carries InsightsUiState values pulled from UiStateChanged events. Both are built once in the
 * constructor, so the sideEffects stream must be given up front.
 */
package app.journal.summary;

import app.insights.InsightsUiState;
import app.insights.PageEvent;
import app.insights.WeeklyInsightsScreenModel;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import io.reactivex.Observable;

public final class EffectStreams {
   private final Observable actions;
   private final Observable sideEffects;
   private final Observable states;

   public EffectStreams(Observable sideEffects) {
      Intrinsics.g(sideEffects, "sideEffects");
      this.sideEffects = sideEffects;
      Observable screenModelEvents = sideEffects.ofType(PageEvent.ScreenModelReady.class);
      Intrinsics.c(screenModelEvents, "ofType(R::class.java)");
      final Function1 extractPayload = ExtractPayload.INSTANCE;
      // startWith gives each subscriber a blank screen model before any ScreenModelReady event
      // arrives.
      Observable screenModels = screenModelEvents.map(p0 -> toScreenModel(extractPayload, p0)).startWith((Object)(new WeeklyInsightsScreenModel()));
      Intrinsics.f(screenModels, "startWith(...)");
      // share replays the latest model, so a subscriber that joins late still gets the current
      // screen instead of waiting for the next event.
      this.states = ShareKt.share(screenModels).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      Observable uiStateEvents = sideEffects.ofType(PageEvent.UiStateChanged.class);
      Intrinsics.c(uiStateEvents, "ofType(R::class.java)");
      final Function1 extractEffect = ExtractEffect.INSTANCE;
      // Unlike states, actions is neither shared nor replayed, so a late subscriber misses earlier
      // UI-state changes.
      this.actions = uiStateEvents.map(p0 -> toUiState(extractEffect, p0)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
   }

   public final Observable getActions() {
      return this.actions;
   }

   public final Observable getStates() {
      return this.states;
   }

   private static final WeeklyInsightsScreenModel toScreenModel(Function1 extractPayload, Object p0) {
      Intrinsics.g(extractPayload, "$tmp0");
      Intrinsics.g(p0, "p0");
      return (WeeklyInsightsScreenModel)extractPayload.invoke(p0);
   }

   private static final InsightsUiState toUiState(Function1 extractEffect, Object p0) {
      Intrinsics.g(extractEffect, "$tmp0");
      Intrinsics.g(p0, "p0");
      return (InsightsUiState)extractEffect.invoke(p0);
   }
}
