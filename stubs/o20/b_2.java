// Stand-in: the renamed kotlinx.coroutines.rx2.RxAwaitKt facade that the code calls as o20.b_2; each member hands on to the real one.
package o20;

import io.reactivex.CompletableSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx2.RxAwaitKt;

public final class b_2 {

    public static Object a(CompletableSource source, Continuation<? super Unit> continuation) {
        return RxAwaitKt.await(source, continuation);
    }
}
