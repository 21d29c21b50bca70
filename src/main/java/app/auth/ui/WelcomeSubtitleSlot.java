/*
 * Composes the welcome subtitle from one string resource with an alignment value. A single
 * stateless instance is shared, and WelcomeScreenSingletons wraps it.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import composecalls.TextAlign;
import composecalls.TextKt;

import kotlin.Unit;

final class WelcomeSubtitleSlot extends Lambda implements Function2 {
    public static final WelcomeSubtitleSlot INSTANCE = new WelcomeSubtitleSlot();

    WelcomeSubtitleSlot() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped when nothing is forced or changed and the composer is skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1624912843, changed, -1,
                        "com.example.app.auth.ui.ComposableSingletons$WelcomeScreenKt.lambda-2.<anonymous> (WelcomeScreen.kt:176)");
            }
            // The string is looked up by its numeric id on each run of the body. It is passed to
            // TextKt.b with TextAlign.g(TextAlign.b.a()) as the tenth argument.
            TextKt.b(StringResources_androidKt.stringResource(2131951729, composer, 6), null, 0L, 0L, null, null, null, 0L, null,
                    TextAlign.g(TextAlign.b.a()), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Untyped entry point: it unboxes the flags and calls the typed invoke.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
