/*
 * Wraps a Kotlin one-argument function as an RxJava Predicate.
 */
package app.store;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter15 implements Predicate {
   private final Function1 function;

   public PredicateAdapter15(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final boolean test(Object t) {
      // Unboxing throws NullPointerException on a null result and ClassCastException on a
      // non-Boolean one.
      return (Boolean)this.function.invoke(t);
   }
}
