// Stand-in: the renamed io.reactivex.rxkotlin.SinglesKt facade that the code calls as vy.d_2; each member hands on to the real one.
package vy;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.SinglesKt;
import kotlin.Pair;

public final class d_2 {

    public static <T, U> Single<Pair<T, U>> a(Single<T> single, SingleSource<U> other) {
        return SinglesKt.zipWith(single, other);
    }
}
