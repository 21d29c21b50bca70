/*
 * Builds a reducer loop on RxJava streams: reduceEvents folds incoming events into state, passes
 * each resulting StateUpdate through a transformer, then emits the transformer's output and feeds
 * it back in as a new event. combineTransformers fans one stream out to several transformers,
 * observeOnScheduler moves one onto a scheduler, and distinctStates drops updates that leave the
 * state unchanged.
 */
package app.store;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class StoreKt {
   // Shares the upstream once and merges the output of every transformer.
   public static final Function1 combineTransformers(final Function1... transformers) {
      // Only the array is checked; a null element fails later, when the selector applies it.
      Intrinsics.checkNotNullParameter(transformers, "transformers");
      final class CombinedTransformer extends Lambda implements Function1 {
         CombinedTransformer() {
            super(1);
         }

         private static final ObservableSource invoke$lambda$0(Function1 selector, Object upstream) {
            Intrinsics.checkNotNullParameter(selector, "$tmp0");
            Intrinsics.checkNotNullParameter(upstream, "p0");
            return (ObservableSource)selector.invoke(upstream);
         }

         public final Observable invoke(Observable upstream) {
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            Function1 transformFn = new SharedCombiner(transformers);
            // publish makes all transformers share one upstream subscription; otherwise, on the
            // reduceEvents update stream, the reducer would run once per transformer for each
            // event.
            Observable published = upstream.publish(o -> invoke$lambda$0(transformFn, o));
            Intrinsics.checkNotNullExpressionValue(published, "publish(...)");
            return published;
         }

         @Override
         public Object invoke(Object o) {
            return invoke((Observable)o);
         }
      }
      return new CombinedTransformer();
   }

   // Reduces incoming events into state; every update is emitted and also fed back as an event.
   public static final Observable reduceEvents(final Object initialState, Observable events, final Function2 reducer, final Function1 transformer) {
      Intrinsics.checkNotNullParameter(events, "events");
      Intrinsics.checkNotNullParameter(reducer, "reducer");
      Intrinsics.checkNotNullParameter(transformer, "transformer");
      // The body runs on each subscribe, giving every subscriber its own state, relays and
      // disposables.
      Observable created = Observable.create((ObservableOnSubscribe)(new ObservableOnSubscribe() {
         public final void subscribe(ObservableEmitter emitter) {
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            // Seeded with initialState because withLatestFrom drops events that arrive before its
            // other source has emitted.
            BehaviorRelay stateSubject = BehaviorRelay.createDefault(initialState);
            Intrinsics.checkNotNullExpressionValue(stateSubject, "createDefault(...)");
            PublishRelay eventTap = PublishRelay.create();
            Intrinsics.checkNotNullExpressionValue(eventTap, "create(...)");
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            // Outside and fed-back events are queued and reduced one at a time on a computation
            // thread, so feedback sent from the subscriber does not re-enter the reducer on the
            // same stack.
            Observable observed = eventTap.observeOn(Schedulers.computation());
            Intrinsics.checkNotNullExpressionValue(observed, "observeOn(...)");
            // Pairs each event with the latest state, which StateReducer updates before returning;
            // with state 0, a summing reducer, a transformer that emits nothing and events 2 then
            // 3, updates are (0, 2, 2) then (2, 5, 3).
            Observable updates = observed.withLatestFrom((ObservableSource)stateSubject, new StateReducer(reducer, stateSubject));
            Intrinsics.checkExpressionValueIsNotNull(updates, "withLatestFrom(other, Bi… combiner.invoke(t, u) })");
            // Every item the transformer emits is reduced again as an event, so a transformer that
            // answers each update with an item keeps the loop running without end.
            Observable transformed = updates.compose(upstream -> reduceEvents$lambda$0(transformer, upstream));
            Function1 emitStateAndEvent = new EmitStateAndEvent(emitter, eventTap);
            // Subscribed before the outside events, since a PublishRelay drops values sent while
            // it has no subscribers.
            compositeDisposable.add(transformed.subscribe(value -> reduceEvents$lambda$1(emitStateAndEvent, value)));
            Function1 eventConsumer = new EventConsumer(eventTap);
            compositeDisposable.add(events.subscribe(value -> reduceEvents$lambda$2(eventConsumer, value)));
            // Disposing the result disposes both subscriptions, stopping the loop and detaching
            // from the outside events.
            emitter.setDisposable(compositeDisposable);
         }
      }));
      Intrinsics.checkNotNullExpressionValue(created, "create(...)");
      return created;
   }

   // Drops updates whose new state equals the previous one.
   public static final Observable distinctStates(Observable $this$distinctStates) {
      Intrinsics.checkNotNullParameter($this$distinctStates, "<this>");
      // StateComparator returns true for equal new states, which makes distinctUntilChanged drop
      // the later update; updates with new states A, A, B yield the first and third.
      final Function2 predicate = StateComparator.INSTANCE;
      Observable distinct = $this$distinctStates.distinctUntilChanged((previous, current) -> distinctStates$lambda$0(predicate, previous, current));
      Intrinsics.checkNotNullExpressionValue(distinct, "distinctUntilChanged(...)");
      return distinct;
   }

   public static final Function1 observeOnScheduler(Scheduler scheduler, final Function1 transform) {
      Intrinsics.checkNotNullParameter(scheduler, "scheduler");
      Intrinsics.checkNotNullParameter(transform, "transform");
      final class ScheduledTransformer extends Lambda implements Function1 {
         ScheduledTransformer() {
            super(1);
         }

         public final Observable invoke(Observable upstream) {
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            Function1 transformFn = transform;
            // Items reach the transform on the scheduler's threads, so operators it applies run
            // there unless they shift threads again.
            Observable observed = upstream.observeOn(scheduler);
            Intrinsics.checkNotNullExpressionValue(observed, "observeOn(...)");
            return (Observable)transformFn.invoke(observed);
         }

         @Override
         public Object invoke(Object o) {
            return invoke((Observable)o);
         }
      }
      return new ScheduledTransformer();
   }

   // Falls back to the computation scheduler when the first argument is defaulted.
   public static Function1 observeOnScheduler$default(Scheduler scheduler, Function1 transform, int mask, Object unused) {
      // Only bit 0 is read: mask 1 swaps in the computation scheduler, mask 0 keeps the given one.
      if ((mask & 1) != 0) {
         scheduler = Schedulers.computation();
         Intrinsics.checkNotNullExpressionValue(scheduler, "computation(...)");
      }

      return observeOnScheduler(scheduler, transform);
   }

   /**
    * Forwards each outside event to EventConsumer, which pushes it into the event relay.
    */
   private static final void reduceEvents$lambda$2(Function1 consumer, Object value) {
      Intrinsics.checkNotNullParameter(consumer, "$tmp0");
      consumer.invoke(value);
   }

   private static final ObservableSource reduceEvents$lambda$0(Function1 transformer, Observable upstream) {
      Intrinsics.checkNotNullParameter(transformer, "$tmp0");
      Intrinsics.checkNotNullParameter(upstream, "p0");
      return (ObservableSource)transformer.invoke(upstream);
   }

   /**
    * Hands each transformed item to EmitStateAndEvent.
    */
   private static final void reduceEvents$lambda$1(Function1 consumer, Object value) {
      Intrinsics.checkNotNullParameter(consumer, "$tmp0");
      consumer.invoke(value);
   }

   private static final boolean distinctStates$lambda$0(Function2 comparator, Object previous, Object current) {
      Intrinsics.checkNotNullParameter(comparator, "$tmp0");
      Intrinsics.checkNotNullParameter(previous, "p0");
      Intrinsics.checkNotNullParameter(current, "p1");
      return (Boolean)comparator.invoke(previous, current);
   }
}
