// Stand-in: the io.reactivex.rxkotlin.DisposableKt facade that the code calls under the cut package rxextensions; each member hands on to the real one.
package rxextensions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class DisposableKt {

    public static Disposable addTo(Disposable disposable, CompositeDisposable compositeDisposable) {
        return io.reactivex.rxkotlin.DisposableKt.addTo(disposable, compositeDisposable);
    }
}
