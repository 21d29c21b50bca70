// Stand-in: the renamed io.reactivex.rxkotlin.ObservableKt facade that the code calls as vy.b_2; each member hands on to the real one.
package vy;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.ObservableKt;

public final class b_2 {

    public static <T> Observable<T> a(Iterable<? extends Observable<? extends T>> sources) {
        return ObservableKt.merge(sources);
    }
}
