/*
 * Zips the receiver Single with other into a Single of a Pair, with the receiver's value first.
 */
package observables;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import nz.Intrinsics;

import org.jetbrains.annotations.NotNull;

import rx.Single;

public abstract class ObservableZip {

  @NotNull
  public static final Single zipWithPair(@NotNull Single single, @NotNull Single other) {
    Intrinsics.checkNotNullParameter(single, "<this>");
    Intrinsics.checkNotNullParameter(other, "other");
    Function2 pairFactory = PairFactory.INSTANCE;
    // zipWith emits only after both Singles succeed; an error from either becomes the result's
    // error.
    Single zipWith = single.zipWith(other, (first, second) -> (Pair) pairFactory.invoke(first, second));
    Intrinsics.checkNotNullExpressionValue(zipWith, "zipWith(...)");
    return zipWith;
  }
}
