/*
 * Holds the intro screen's page content as one shared composable lambda. It is created once when
 * the class initializes, under the same key IntroContentLambda uses for tracing.
 */
package onboarding.flow;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

/**
 * The composables for the IxtaVioIntroScreen.
 */
public final class IxtaVioIntroComposables {
    public static final IxtaVioIntroComposables INSTANCE = new IxtaVioIntroComposables();

    public static Function4 introContent = ComposableLambdaKt.composableLambdaInstance(930850067, false, IntroContentLambda.INSTANCE);

    public final Function4 getIntroContent() {
        return introContent;
    }
}
