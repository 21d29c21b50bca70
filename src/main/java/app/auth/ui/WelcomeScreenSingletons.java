/*
 * Holds three composable lambdas for the welcome screen. Each is created once, when the class
 * loads, by wrapping a shared slot instance, and each is reachable through a static field and a
 * matching getter.
 */
package app.auth.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * Singleton composable lambdas used by the welcome screen.
 */
public final class WelcomeScreenSingletons {
    /**
     * The getters are instance methods, so callers reach the static lambdas through this single
     * instance.
     */
    public static final WelcomeScreenSingletons INSTANCE = new WelcomeScreenSingletons();

    /**
     * Centered title text.
     */
    public static Function2 welcomeTitle = ComposableLambdaKt.composableLambdaInstance(-85738004, false, WelcomeTitleSlot.INSTANCE);

    /**
     * Centered subtitle text.
     */
    public static Function2 welcomeSubtitle = ComposableLambdaKt.composableLambdaInstance(1624912843, false, WelcomeSubtitleSlot.INSTANCE);

    /**
     * Annotated text with an underlined part.
     */
    public static Function2 welcomeStyledText = ComposableLambdaKt.composableLambdaInstance(-1703932099, false, WelcomeStyledTextSlot.INSTANCE);

    /**
     * Returns the field's current value. The fields are public and not final, so reassigning one
     * changes what its getter returns.
     */
    public final Function2 getWelcomeTitle() {
        return welcomeTitle;
    }

    public final Function2 getWelcomeSubtitle() {
        return welcomeSubtitle;
    }

    public final Function2 getWelcomeStyledText() {
        return welcomeStyledText;
    }
}
