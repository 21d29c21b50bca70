// Stand-in: the renamed hu.akarnokd.rxjava.interop.RxJavaInterop facade that the code calls as ax.e_2; each member hands on to the real one.
package ax;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import org.reactivestreams.Publisher;

public final class e_2 {

    public static rx.Completable a(CompletableSource source) {
        return RxJavaInterop.toV1Completable(source);
    }

    public static <T> rx.Observable<T> b(Publisher<T> source) {
        return RxJavaInterop.toV1Observable(source);
    }

    public static <T> rx.Single<T> c(SingleSource<T> source) {
        return RxJavaInterop.toV1Single(source);
    }

    public static io.reactivex.Completable d(rx.Completable source) {
        return RxJavaInterop.toV2Completable(source);
    }

    public static <T> io.reactivex.Observable<T> e(rx.Observable<T> source) {
        return RxJavaInterop.toV2Observable(source);
    }

    public static <T> io.reactivex.Single<T> f(rx.Single<T> source) {
        return RxJavaInterop.toV2Single(source);
    }
}
