/*
 * Holds the splash screen's title and subtitle content as two shared composable lambdas. Each one
 * is created once when the class initializes, under the same key its lambda uses for tracing.
 */
package onboarding.flow;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * The composables (texts) for the OnboardingSplashScreen.
 */
public final class OnboardingSplashComposables {
    public static final OnboardingSplashComposables INSTANCE = new OnboardingSplashComposables();

    /**
     * The false argument creates each lambda instance untracked.
     */
    public static Function2 splashTitle = ComposableLambdaKt.composableLambdaInstance(2038069285, false, SplashTitleLambda.INSTANCE);
    public static Function2 splashSubtitle = ComposableLambdaKt.composableLambdaInstance(291051494, false, SplashSubtitleLambda.INSTANCE);

    public final Function2 getSplashTitle() {
        return splashTitle;
    }

    public final Function2 getSplashSubtitle() {
        return splashSubtitle;
    }
}
