/*
 * Wraps a Kotlin one-argument function as an RxJava Function.
 */
package app.store;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter5 implements Function {
   private final Function1 function;

   public FunctionAdapter5(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final Object apply(Object t) {
      // Returns the function's result as is; the constructor rejects a null function.
      return this.function.invoke(t);
   }
}
