/*
 * Bound reference to PublishRelay.accept that pushes each value it gets into that relay.
 */
package app.store;

import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class EventConsumer extends FunctionReference implements Function1 {
   EventConsumer(Object receiver) {
      super(1, receiver, PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
   }

   /**
    * A receiver that isn't a PublishRelay fails with ClassCastException on the first call.
    */
   public final void accept(Object p0) {
      ((PublishRelay)this.receiver).accept(p0);
   }

   @Override
   public Object invoke(Object p0) {
      accept(p0);
      return Unit.INSTANCE;
   }
}
