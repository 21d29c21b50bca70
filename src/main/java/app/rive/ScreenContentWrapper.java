/*
 * Innermost layer of the Screen wrapper chain: a composable lambda that runs the caller's content,
 * skipping when its own flags report no change.
 */
package app.rive;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: Screen.kt */
final class ScreenContentWrapper extends Lambda implements Function2 {
    /**
     * The screen body handed down from ScreenThemeWrapper; it is invoked each time this lambda is
     * not skipped.
     */
    final Function2 $content;

    ScreenContentWrapper(Function2 content) {
        super(2);
        this.$content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(302168007, changed, -1, "com.torrono.design.composables.Screen.<anonymous>.<anonymous>.<anonymous> (Screen.kt:20)");
        }
        // Passing 0 leaves the content to work out its own change state instead of inheriting this
        // wrapper's flags.
        this.$content.invoke(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
