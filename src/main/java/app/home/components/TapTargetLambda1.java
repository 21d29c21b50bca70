/*
 * Provides an empty composable body: apart from an optional pair of trace calls it emits nothing.
 * TapTargetSingletons exposes it as lambda1.
 */
package app.home.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TapTargetLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final TapTargetLambda1 instance = new TapTargetLambda1();

    TapTargetLambda1() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // 0xb keeps bits 0, 1 and 3, and 2 needs only bit 1. So i = 2 skips when the composer is
        // skipping, while i = 4 or i = 3 runs the body.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1351322819, i, -1, "com.torrono.app.home.tabs.me.composables.ComposableSingletons$TapTargetKt.lambda-1.<anonymous> (TapTarget.kt:94)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
