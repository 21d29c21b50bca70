/*
 * Receives each item the store's transformer produces; the emitter and the relay are fixed for one
 * subscription, and invoke returns Unit.
 */
package app.store;

import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.ObservableEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Forwards each value downstream and feeds it back into the event relay.
final class EmitStateAndEvent extends Lambda implements Function1 {
   final ObservableEmitter emitter;
   final PublishRelay feedback;

   EmitStateAndEvent(ObservableEmitter emitter, PublishRelay feedback) {
      super(1);
      this.emitter = emitter;
      this.feedback = feedback;
   }

   public final void emit(Object stateEvent) {
      // Downstream sees the item before the relay's subscribers do, because onNext returns before
      // accept is called.
      this.emitter.onNext(stateEvent);
      this.feedback.accept(stateEvent);
   }

   @Override
   public Object invoke(Object stateEvent) {
      emit(stateEvent);
      return Unit.INSTANCE;
   }
}
