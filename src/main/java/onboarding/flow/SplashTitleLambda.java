/*
 * Renders the splash screen's title. It looks up a string resource by its numeric id and passes it
 * to TextKt.b with the bold weight and the Material theme's h3 typography. The body is skipped
 * when the changed flags show nothing changed and the composer is skipping.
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
 * The title of the OnboardingSplashScreen.
 */
final class SplashTitleLambda extends Lambda implements Function2 {
    public static final SplashTitleLambda INSTANCE = new SplashTitleLambda();

    SplashTitleLambda() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skipping leaves the previously emitted text in place without looking up the resource or
        // theme again.
        if ((($changed & 11) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2038069285, $changed, -1, "com.torrono.app.onboarding.flow.ComposableSingletons$OnboardingSplashScreenKt.lambda-1.<anonymous> (OnboardingSplashScreen.kt:139)");
            }
            String stringResource = StringResources_androidKt.stringResource(2131951722, $composer, 6);
            // The style comes from the current MaterialTheme typography, so a different theme
            // higher up changes this text.
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH3();
            TextKt.b(stringResource, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 196608, 0, 65502);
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
