// Stand-in: the renamed kotlin.jvm.internal.Intrinsics facade that the code calls as kotlinjvm.Intrinsics; each member hands on to the real one.
package kotlinjvm;

public final class Intrinsics {

    public static void f(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
