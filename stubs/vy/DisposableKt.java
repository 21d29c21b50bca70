// Stand-in: the renamed io.reactivex.rxkotlin.DisposableKt facade that the code calls as vy.DisposableKt; each member hands on to the real one.
package vy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class DisposableKt {

    public static Disposable a(Disposable disposable, CompositeDisposable compositeDisposable) {
        return io.reactivex.rxkotlin.DisposableKt.addTo(disposable, compositeDisposable);
    }

    public static Disposable addTo(Disposable disposable, CompositeDisposable compositeDisposable) {
        return io.reactivex.rxkotlin.DisposableKt.addTo(disposable, compositeDisposable);
    }
}
