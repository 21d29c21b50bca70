// Stand-in: the renamed kotlin.jvm.internal.Intrinsics facade that the code calls as intrinsics.Intrinsics; each member hands on to the real one.
package intrinsics;

public final class Intrinsics {

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
