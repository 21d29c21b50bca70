package observables;

import f40.i_2;

import mz.Function2;

import nz.Intrinsics;

import org.jetbrains.annotations.NotNull;

import zy.Pair;

public abstract class ObservableZip {

  /**
   * Pairs values from both sources as Pair(first, second), so the receiver's value is always
   * first.
   */
  @NotNull
  public static final i_2 zipWithPair(@NotNull i_2 single, @NotNull i_2 other) {
    Intrinsics.checkNotNullParameter(single, "<this>");
    Intrinsics.checkNotNullParameter(other, "other");
    Function2 pairFactory = PairFactory.INSTANCE;
    i_2 zipWith = single.zipWith(other, (first, second) -> (Pair) pairFactory.invoke(first, second));
    Intrinsics.checkNotNullExpressionValue(zipWith, "zipWith(...)");
    return zipWith;
  }
}
