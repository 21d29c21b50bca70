// Stand-in: the renamed io.reactivex.rxkotlin.SubscribersKt facade that the code calls as vy.e_2; each member hands on to the real one.
package vy;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class e_2 {

    // subscribeBy with Kotlin's default arguments: bit 0 of mask leaves out onError, bit 1 onComplete.
    public static Disposable g(Completable completable, Function1<? super Throwable, Unit> onError,
            Function0<Unit> onComplete, int mask, Object marker) {
        return SubscribersKt.subscribeBy(completable,
                (mask & 1) != 0 ? e_2::onErrorNotImplemented : onError,
                (mask & 2) != 0 ? () -> Unit.INSTANCE : onComplete);
    }

    // subscribeBy with Kotlin's default arguments: bit 0 of mask leaves out onError, bit 1 onComplete, bit 2 onNext.
    public static <T> Disposable h(Observable<T> observable, Function1<? super Throwable, Unit> onError,
            Function0<Unit> onComplete, Function1<? super T, Unit> onNext, int mask, Object marker) {
        return SubscribersKt.subscribeBy(observable,
                (mask & 1) != 0 ? e_2::onErrorNotImplemented : onError,
                (mask & 2) != 0 ? () -> Unit.INSTANCE : onComplete,
                (mask & 4) != 0 ? value -> Unit.INSTANCE : onNext);
    }

    // What RxKotlin does with an error when no onError is given.
    private static Unit onErrorNotImplemented(Throwable error) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        return Unit.INSTANCE;
    }
}
