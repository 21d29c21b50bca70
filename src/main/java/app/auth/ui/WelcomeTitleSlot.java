/*
 * Composes the welcome title from one string resource at 24 sp in bold, using the same alignment
 * call as the subtitle. A single stateless instance is shared through WelcomeScreenSingletons.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import composecalls.TextAlign;
import composecalls.TextKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

final class WelcomeTitleSlot extends Lambda implements Function2 {
    public static final WelcomeTitleSlot INSTANCE = new WelcomeTitleSlot();

    WelcomeTitleSlot() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the other slots: force bit clear, no parameter change, and a skipping
        // composer.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-85738004, changed, -1,
                        "com.example.app.auth.ui.ComposableSingletons$WelcomeScreenKt.lambda-1.<anonymous> (WelcomeScreen.kt:168)");
            }
            // Apart from the resource id, this differs from the subtitle call in the fourth
            // argument (a 24 sp size), the sixth (bold weight) and the trailing integer flags.
            TextKt.b(StringResources_androidKt.stringResource(2131951730, composer, 6), null, 0L, TextUnitKt.getSp(24), null, FontWeight.Companion.getBold(), null, 0L, null,
                    TextAlign.g(TextAlign.b.a()), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130518);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change flags and calls the typed invoke.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
