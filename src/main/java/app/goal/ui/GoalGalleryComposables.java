/*
 * Shares six composable lambdas built once when the class loads, so every caller reuses the same
 * wrappers instead of creating new ones on each composition. Four take only a composer and change
 * flags, and two also take a lazy item scope, matching the Function2 and Function3 field types.
 * Each wraps a stateless singleton body class from this package, and the getters read the static
 * fields.
 */
package app.goal.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class GoalGalleryComposables
{
    public static final GoalGalleryComposables INSTANCE;
    public static Function2 firstLambda;
    public static Function2 secondLambda;
    public static Function2 thirdLambda;
    public static Function2 fourthLambda;
    public static Function3 fifthLambda;
    public static Function3 sixthLambda;

    /**
     * Each wrapper gets a fixed int key with tracking off; each key equals the one its body passes
     * to the trace start call.
     */
    static
    {
        INSTANCE = new GoalGalleryComposables();
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1124831104, false, Lambda1Composable.INSTANCE);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(428923422, false, Lambda2Composable.INSTANCE);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(1291948898, false, Lambda3Composable.INSTANCE);
        fourthLambda = ComposableLambdaKt.composableLambdaInstance(1769681764, false, Lambda4Composable.INSTANCE);
        fifthLambda = ComposableLambdaKt.composableLambdaInstance(-1195489435, false, Lambda5Composable.INSTANCE);
        sixthLambda = ComposableLambdaKt.composableLambdaInstance(1451551306, false, Lambda6Composable.INSTANCE);
    }

    public final Function2 getFirstLambda()
    {
        return firstLambda;
    }

    public final Function2 getSecondLambda()
    {
        return secondLambda;
    }

    public final Function2 getThirdLambda()
    {
        return thirdLambda;
    }

    public final Function2 getFourthLambda()
    {
        return fourthLambda;
    }

    public final Function3 getFifthLambda()
    {
        return fifthLambda;
    }

    public final Function3 getSixthLambda()
    {
        return sixthLambda;
    }
}
