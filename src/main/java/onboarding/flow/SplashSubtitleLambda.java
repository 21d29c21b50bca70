/*
 * Renders the splash screen's subtitle. It looks up a string resource by its numeric id and passes
 * it to TextKt.b with the bold weight and the Material theme's button typography. The body is
 * skipped when the changed flags show nothing changed and the composer is skipping.
 */
package onboarding.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.font.FontWeight;
import composecalls.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The subtitle of the OnboardingSplashScreen.
 */
final class SplashSubtitleLambda extends Lambda implements Function2 {
    public static final SplashSubtitleLambda INSTANCE = new SplashSubtitleLambda();

    SplashSubtitleLambda() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skipping leaves the previously emitted text in place without looking up the resource or
        // theme again.
        if ((($changed & 11) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(291051494, $changed, -1, "com.torrono.app.onboarding.flow.ComposableSingletons$OnboardingSplashScreenKt.lambda-2.<anonymous> (OnboardingSplashScreen.kt:146)");
            }
            // The trailing 6 is the flags value passed with the resource lookup.
            String stringResource = StringResources_androidKt.stringResource(2131951721, $composer, 6);
            // The style comes from the current MaterialTheme typography, so a different theme
            // higher up changes this text.
            TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getButton();
            TextKt.b(stringResource, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 196608, 0, 65502);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The generic entry point unboxes the flags as a Number before calling the typed invoke.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
