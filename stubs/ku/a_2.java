// Stand-in: the renamed hu.akarnokd.rxjava.interop.RxJavaInterop facade that the code calls as ku.a_2; each member hands on to the real one.
package ku;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.CompletableSource;
import org.reactivestreams.Publisher;

public final class a_2 {

    public static rx.Completable E(CompletableSource source) {
        return RxJavaInterop.toV1Completable(source);
    }

    public static <T> rx.Observable<T> F(Publisher<T> source) {
        return RxJavaInterop.toV1Observable(source);
    }

    public static io.reactivex.Completable H(rx.Completable source) {
        return RxJavaInterop.toV2Completable(source);
    }

    public static <T> io.reactivex.Observable<T> I(rx.Observable<T> source) {
        return RxJavaInterop.toV2Observable(source);
    }

    public static <T> io.reactivex.Single<T> J(rx.Single<T> source) {
        return RxJavaInterop.toV2Single(source);
    }
}
