// Stand-in: the renamed kotlin.coroutines.intrinsics.IntrinsicsKt facade that the code calls as coroutineintrinsics.IntrinsicsKt; each member hands on to the real one.
package coroutineintrinsics;

public final class IntrinsicsKt {

    public static Object getCOROUTINE_SUSPENDED() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
