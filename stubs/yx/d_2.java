// Stand-in: the renamed io.reactivex.disposables.Disposables facade that the code calls as yx.d_2; each member hands on to the real one.
package yx;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class d_2 {

    public static Disposable b() {
        return Disposables.empty();
    }
}
