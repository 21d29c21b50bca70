/*
 * Composes one line of text from two string resources joined by a space, with only the second one
 * underlined. A single stateless instance is shared, and WelcomeScreenSingletons wraps it.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextDecoration;

import composecalls.SpanStyle;
import composecalls.TextKt;

import kotlin.Unit;

final class WelcomeStyledTextSlot extends Lambda implements Function2 {
    public static final WelcomeStyledTextSlot INSTANCE = new WelcomeStyledTextSlot();

    WelcomeStyledTextSlot() {
        super(2);
    }

    /**
     * With the force bit clear and the parameter bits showing no change, a skipping composer jumps
     * past the body.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1703932099, changed, -1,
                        "com.example.app.auth.ui.ComposableSingletons$WelcomeScreenKt.lambda-3.<anonymous> (WelcomeScreen.kt:198)");
            }
            // The string lookups are composable calls, so building the text sits in its own
            // replaceable group.
            composer.startReplaceableGroup(161822415);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append(StringResources_androidKt.stringResource(2131951731, composer, 6));
            builder.append(" ");
            // The second text part is drawn with a text decoration style.
            int styleIndex = builder.pushStyle(SpanStyle.SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    TextDecoration.Companion.getUnderline(), null, null, null, 61439, null));
            // pop runs in finally, so the underline span opened at styleIndex is closed even if
            // the lookup throws, and nothing appended later inherits it.
            try {
                builder.append(StringResources_androidKt.stringResource(2131951695, composer, 6));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
            // The underline covers only the second resource text, which comes after the space.
            AnnotatedString text = builder.toAnnotatedString();
            composer.endReplaceableGroup();
            // The finished annotated text is passed as the first argument to TextKt.c.
            TextKt.c(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                    composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Untyped entry point: it unboxes the change flags, runs the typed invoke and returns
        // Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
