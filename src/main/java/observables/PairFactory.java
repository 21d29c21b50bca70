/*
 * A singleton two-argument function that wraps its arguments into a Pair in argument order.
 * ObservableZip uses it to combine the two zipped values.
 */
package observables;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PairFactory extends Lambda<Pair<? extends Object, ? extends Object>> implements Function2<Object, Object, Pair<? extends Object, ? extends Object>> {
  public static final PairFactory INSTANCE = new PairFactory();

  PairFactory() {
    super(2);
  }

  @NotNull
  public final Pair<Object, Object> invoke(Object t, Object u) {
    return new Pair<>(t, u);
  }
}
