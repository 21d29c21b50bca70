package observables;

import mz.Function2;

import nz.Lambda;

import org.jetbrains.annotations.NotNull;

import zy.Pair;

/**
 * A single shared stateless instance that builds Pair(t, u), keeping the arguments in order.
 */
final class PairFactory extends Lambda implements Function2<Object, Object, Pair<? extends Object, ? extends Object>> {
  public static final PairFactory INSTANCE = new PairFactory();

  PairFactory() {
    super(2);
  }

  @NotNull
  public final Pair<Object, Object> invoke(Object t, Object u) {
    return new Pair<>(t, u);
  }
}
