/*
 * Holds the focus screen's title and body content as shared composable lambdas. Each one is
 * wrapped under the same key its lambda uses for tracing, and each is created once when the class
 * initializes.
 */
package onboarding.flow;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/**
 * The composables for the IxtaVioFocusScreen.
 */
public final class IxtaVioFocusComposables {
    public static final IxtaVioFocusComposables INSTANCE = new IxtaVioFocusComposables();

    /**
     * The false argument creates the lambda instance untracked.
     */
    public static Function3 focusTitle = ComposableLambdaKt.composableLambdaInstance(380552220, false, FocusTitleLambda.INSTANCE);
    public static Function3 focusBody = ComposableLambdaKt.composableLambdaInstance(-1399096763, false, FocusBodyLambda.INSTANCE);

    public final Function3 getFocusTitle() {
        return focusTitle;
    }

    public final Function3 getFocusBody() {
        return focusBody;
    }
}
