/*
 * Creates, once in a static initializer, the composable lambda wrapping MoreButtonLambda1, and
 * returns that same instance from getLambda1.
 */
package app.home.components;

public final class MoreButtonSingletons {

    public static kotlin.jvm.functions.Function3 lambda1;
    public static final MoreButtonSingletons instance = new MoreButtonSingletons();

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-626411426, false, MoreButtonLambda1.instance);
    }

    public final kotlin.jvm.functions.Function3 getLambda1() {
        return lambda1;
    }
}
