// Stand-in: the renamed io.reactivex.rxkotlin.DisposableKt facade that the code calls as vy.a_2; each member hands on to the real one.
package vy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class a_2 {

    public static Disposable a(Disposable disposable, CompositeDisposable compositeDisposable) {
        return DisposableKt.addTo(disposable, compositeDisposable);
    }
}
