// Stand-in: the renamed io.reactivex.rxkotlin.ObservableKt facade that the code calls as vy.ObservableKt; each member hands on to the real one.
package vy;

import io.reactivex.Observable;

public final class ObservableKt {

    public static <T> Observable<T> a(Iterable<? extends Observable<? extends T>> sources) {
        return io.reactivex.rxkotlin.ObservableKt.merge(sources);
    }
}
