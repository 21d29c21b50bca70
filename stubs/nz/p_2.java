// Stand-in: the renamed kotlin.jvm.internal.Intrinsics facade that the code calls as nz.p_2; each member hands on to the real one.
package nz;

import kotlin.jvm.internal.Intrinsics;

public final class p_2 {

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void h(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
