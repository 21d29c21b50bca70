// Stand-in: the renamed kotlin.coroutines.intrinsics.IntrinsicsKt facade that the code calls as fz.IntrinsicsKt; each member hands on to the real one.
package fz;

public final class IntrinsicsKt {

    public static Object c() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
