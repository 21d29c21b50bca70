// Stand-in: the renamed kotlin.jvm.internal.Intrinsics facade that the code calls as jvm.Intrinsics; each member hands on to the real one.
package jvm;

public final class Intrinsics {

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
