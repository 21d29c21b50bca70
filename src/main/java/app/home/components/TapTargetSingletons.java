/*
 * Creates both TapTarget composable lambdas once in a static initializer and returns those
 * instances from getLambda1 and getLambda2. Each is keyed by the same number its body passes to
 * traceEventStart.
 */
package app.home.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TapTargetSingletons {

    public static kotlin.jvm.functions.Function2 lambda1;
    public static kotlin.jvm.functions.Function2 lambda2;
    public static final TapTargetSingletons instance = new TapTargetSingletons();

    static {
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1351322819, false, TapTargetLambda1.instance);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-915735330, false, TapTargetLambda2.instance);
    }

    public final kotlin.jvm.functions.Function2 getLambda1() {
        return lambda1;
    }

    public final kotlin.jvm.functions.Function2 getLambda2() {
        return lambda2;
    }
}
