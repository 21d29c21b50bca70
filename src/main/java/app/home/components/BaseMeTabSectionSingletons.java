/*
 * Creates, once in a static initializer, the composable lambda wrapping BaseMeTabSectionLambda1
 * that BaseMeTabSection uses when extra is omitted. getLambda1 returns that same instance.
 */
package app.home.components;

public final class BaseMeTabSectionSingletons {

    public static kotlin.jvm.functions.Function2 lambda1;
    public static final BaseMeTabSectionSingletons instance = new BaseMeTabSectionSingletons();

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-226743593, false, BaseMeTabSectionLambda1.instance);
    }

    public final kotlin.jvm.functions.Function2 getLambda1() {
        return lambda1;
    }
}
