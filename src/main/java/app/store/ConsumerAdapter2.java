/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer.
 */
package app.store;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter2 implements Consumer {
   private final Function1 function;

   public ConsumerAdapter2(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final void accept(Object event) {
      // Calls the function and drops whatever it returns; the constructor rejects a null function.
      this.function.invoke(event);
   }
}
