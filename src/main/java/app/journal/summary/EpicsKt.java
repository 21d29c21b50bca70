/*
 * Builds the reactive pipelines that turn a stream of StateUpdate values into follow-up PageEvent
 * streams for the summary page. Three public transformers each filter updates by their event, pass
 * them through unchanged, and flat-map each match to events. Two more return functions that wrap
 * an upstream stream: one maps distinct states to screen models, and the other loads week
 * summaries when a report is requested. Each public method only delegates to a private builder.
 */
package app.journal.summary;

import app.insights.PageEvent;
import app.store.StoreKt;
import app.store.FunctionAdapter1;
import app.store.FunctionAdapter15;
import app.store.PredicateAdapter1;
import app.store.PredicateAdapter2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class EpicsKt {
   /**
    * Only updates whose event is RefreshRequested pass. Each one becomes a single
    * UiStateChanged(Idle) event through EmitAction.
    */
   private static final Observable buildLoadPipeline(Observable actions) {
      IsPageEvent isPageEvent = IsPageEvent.INSTANCE;
      Observable filtered = actions.filter(new PredicateAdapter1(isPageEvent));
      PassThroughLoad passThrough = PassThroughLoad.INSTANCE;
      Observable mapped = filtered.map(new FunctionAdapter15(passThrough));
      Intrinsics.f(mapped, "map(...)");
      final Function1 emitAction = EmitAction.INSTANCE;
      // Each inner stream holds one item, so the output order follows the input order.
      Observable load = mapped.flatMap(item -> (ObservableSource)emitAction.invoke(item));
      Intrinsics.f(load, "flatMap(...)");
      return load;
   }

   public static final Observable closeScreenTransformer(Observable actions) {
      return buildLoadPipeline(actions);
   }

   /**
    * NeverMatchDelete returns false for every update, so this pipeline emits no events and
    * MapListActions is not reached.
    */
   private static final Observable buildDeletePipeline(Observable actions) {
      NeverMatchDelete neverMatch = NeverMatchDelete.INSTANCE;
      Observable filtered = actions.filter(new PredicateAdapter1(neverMatch));
      PassThroughDelete passThrough = PassThroughDelete.INSTANCE;
      Observable mapped = filtered.map(new FunctionAdapter15(passThrough));
      Intrinsics.f(mapped, "map(...)");
      final Function1 mapListActions = MapListActions.INSTANCE;
      Observable deleteActions = mapped.flatMap(item -> (ObservableSource)mapListActions.invoke(item));
      Intrinsics.f(deleteActions, "flatMap(...)");
      return deleteActions;
   }

   public static final Observable displayJourneyEntryScreenTransformer(Observable actions) {
      return buildDeletePipeline(actions);
   }

   /**
    * NeverMatchRetry likewise rejects every update, so DispatchList never runs here and the stream
    * emits nothing.
    */
   private static final Observable buildRetryPipeline(Observable actions) {
      NeverMatchRetry neverMatch = NeverMatchRetry.INSTANCE;
      Observable filtered = actions.filter(new PredicateAdapter1(neverMatch));
      ForwardRetry forward = ForwardRetry.INSTANCE;
      Observable mapped = filtered.map(new FunctionAdapter15(forward));
      Intrinsics.f(mapped, "map(...)");
      final Function1 dispatchList = DispatchList.INSTANCE;
      Observable retryActions = mapped.flatMap(item -> (ObservableSource)dispatchList.invoke(item));
      Intrinsics.f(retryActions, "flatMap(...)");
      return retryActions;
   }

   public static final Observable displayCalraLiaScreenTransformer(Observable actions) {
      return buildRetryPipeline(actions);
   }

   /**
    * The returned function maps an upstream of state updates, after distinctStates, to one
    * ScreenModelReady event per item. ToAction builds each screen model with the given mapper.
    */
   private static final Function1 createActionMapper(JournalSummaryMapper actionMapper) {
      final class ActionMapperLambda extends Lambda implements Function1 {
         ActionMapperLambda() {
            super(1);
         }

         private static final PageEvent applyToAction(Function1 toAction, Object p0) {
            Intrinsics.g(toAction, "$tmp0");
            Intrinsics.g(p0, "p0");
            return (PageEvent)toAction.invoke(p0);
         }

         public final Observable invoke(Observable upstream) {
            Intrinsics.g(upstream, "upstream");
            Observable distinct = StoreKt.distinctStates(upstream);
            final Function1 toAction = new ToAction(actionMapper);
            Observable mapped = distinct.map(item -> applyToAction(toAction, item));
            Intrinsics.f(mapped, "map(...)");
            return mapped;
         }

         @Override
         public Object invoke(Object o) {
            // Bridges the untyped Function1 call to the typed invoke; a non-Observable argument
            // fails the cast.
            return invoke((Observable)o);
         }
      }
      return (Function1)(new ActionMapperLambda());
   }

   public static final Function1 viewModelTransformer(JournalSummaryMapper actionMapper) {
      return createActionMapper(actionMapper);
   }

   /**
    * The returned function reacts only to ReportRequested updates and hands each one to
    * MapDateRange with the given loader.
    */
   private static final Function1 createSwitchMapper(Function2 loader) {
      final class SwitchMapperLambda extends Lambda implements Function1 {
         SwitchMapperLambda() {
            super(1);
         }

         private static final ObservableSource applyDateRange(Function1 mapDateRange, Object p0) {
            Intrinsics.g(mapDateRange, "$tmp0");
            Intrinsics.g(p0, "p0");
            return (ObservableSource)mapDateRange.invoke(p0);
         }

         public final Observable invoke(Observable upstream) {
            Intrinsics.g(upstream, "upstream");
            IsDateRangeChanged isDateRangeChanged = IsDateRangeChanged.INSTANCE;
            Observable filtered = upstream.filter(new PredicateAdapter2(isDateRangeChanged));
            PassThroughDateRange passThrough = PassThroughDateRange.INSTANCE;
            Observable mapped = filtered.map(new FunctionAdapter1(passThrough));
            Intrinsics.f(mapped, "map(...)");
            final Function1 mapDateRange = new MapDateRange(loader);
            // switchMap drops the inner load of an earlier report as soon as a newer report
            // request arrives, so only the latest date range keeps emitting summaries.
            Observable switched = mapped.switchMap(item -> applyDateRange(mapDateRange, item));
            Intrinsics.f(switched, "switchMap(...)");
            return switched;
         }

         @Override
         public Object invoke(Object o) {
            return invoke((Observable)o);
         }
      }
      return (Function1)(new SwitchMapperLambda());
   }

   public static final Function1 summaryStreamTransformer(Function2 loader) {
      return createSwitchMapper(loader);
   }
}
