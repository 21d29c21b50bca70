/*
 * Runs as the selector inside publish, so every transformer works off the same single upstream
 * subscription.
 */
package app.store;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

// Applies every transformer to the shared stream and merges the results.
final class SharedCombiner extends Lambda implements Function1 {
   final Function1[] transformers;

   SharedCombiner(Function1[] transformers) {
      super(1);
      this.transformers = transformers;
   }

   /**
    * Bridges a transformer to compose; a result that isn't an ObservableSource fails with
    * ClassCastException.
    */
   private static final ObservableSource invoke$lambda$0(Function1 transformer, Observable upstream) {
      Intrinsics.checkNotNullParameter(transformer, "$tmp0");
      Intrinsics.checkNotNullParameter(upstream, "p0");
      return (ObservableSource)transformer.invoke(upstream);
   }

   public final ObservableSource invoke(Observable shared) {
      Intrinsics.checkNotNullParameter(shared, "shared");
      Function1[] allTransformers = this.transformers;
      // Sized to the transformer count.
      Collection transformed = new ArrayList(allTransformers.length);

      for(Function1 transformer : allTransformers) {
         transformed.add(shared.compose(upstream -> invoke$lambda$0(transformer, upstream)));
      }

      // Items interleave in arrival order; with no transformers the merged stream completes at
      // once, and an error from any branch ends it.
      Observable merged = Observable.merge((Iterable)transformed);
      return (ObservableSource)merged;
   }

   @Override
   public Object invoke(Object o) {
      // Bridges the untyped call; a non-Observable argument fails the cast.
      return invoke((Observable)o);
   }
}
