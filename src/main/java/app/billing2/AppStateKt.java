/*
 * Gates Rx work on a stream of MonitorState values. Each runWhenRunning overload maps the latest
 * state through a switch. RUNNING subscribes the given source, and PAUSED substitutes a source
 * that finishes at once. Switch mapping disposes the previous inner source on every new state, so
 * a PAUSED emission cancels running work and a later RUNNING subscribes the source afresh.
 */
package app.billing2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlinjvm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class AppStateKt {
   // Runs the source only while the app state is RUNNING
   public static final Completable runWhenRunning(Completable source, Observable appState) {
      Intrinsics.g(source, "<this>");
      Intrinsics.g(appState, "appState");
      // The state stream becomes a Flowable that keeps only the latest state under backpressure,
      // so switchMapCompletable always reacts to the newest one.
      Flowable states = appState.toFlowable(BackpressureStrategy.LATEST);
      final class CompletableMapper extends Lambda implements Function1 {
         CompletableMapper() {
            super(1);
         }

         public final CompletableSource map(MonitorState state) {
            Intrinsics.g(state, "state");
            Completable mapped;
            switch (state) {
               case RUNNING:
                  mapped = source;
                  break;
               case PAUSED:
                  // An already completed Completable. While paused nothing runs, and the switch
                  // has disposed the source subscribed under RUNNING.
                  mapped = Completable.complete();
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            return mapped;
         }

         @Override
         public Object invoke(Object o) {
            return map((MonitorState)o);
         }
      }
      Function1 mapper = new CompletableMapper();
      // Trace for states RUNNING, PAUSED, RUNNING: the source is subscribed, disposed, then
      // subscribed again. The result completes only after the state stream completes and the
      // current inner source has completed.
      Completable result = states.switchMapCompletable(o -> applyCompletableMapper(mapper, o));
      Intrinsics.f(result, "switchMapCompletable(...)");
      return result;
   }

   private static final CompletableSource applyCompletableMapper(Function1 function, Object value) {
      Intrinsics.g(function, "$tmp0");
      Intrinsics.g(value, "p0");
      return (CompletableSource)function.invoke(value);
   }

   // Emits the source only while the app state is RUNNING
   public static final Observable runWhenRunning(Observable source, Observable appState) {
      Intrinsics.g(source, "<this>");
      Intrinsics.g(appState, "appState");
      final class ObservableMapper extends Lambda implements Function1 {
         ObservableMapper() {
            super(1);
         }

         public final ObservableSource map(MonitorState state) {
            Intrinsics.g(state, "state");
            Observable mapped;
            switch (state) {
               case RUNNING:
                  mapped = source;
                  break;
               case PAUSED:
                  // Empty completes without items. While paused, the result emits nothing but
                  // stays subscribed to the state stream.
                  mapped = Observable.empty();
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            return mapped;
         }

         @Override
         public Object invoke(Object o) {
            return map((MonitorState)o);
         }
      }
      Function1 mapper = new ObservableMapper();
      // Unlike the Completable overload, switchMap is applied to the Observable directly, with no
      // backpressure conversion.
      Observable result = appState.switchMap(o -> applyObservableMapper(mapper, o));
      Intrinsics.f(result, "switchMap(...)");
      return result;
   }

   private static final ObservableSource applyObservableMapper(Function1 function, Object value) {
      Intrinsics.g(function, "$tmp0");
      Intrinsics.g(value, "p0");
      return (ObservableSource)function.invoke(value);
   }
}
