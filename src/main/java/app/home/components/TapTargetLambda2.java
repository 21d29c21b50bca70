/*
 * Provides a composable body that passes the text of one string resource to TextKt.b.
 * TapTargetSingletons exposes it as lambda2.
 */
package app.home.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import composecalls.TextKt;


import kotlin.Unit;

final class TapTargetLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final TapTargetLambda2 instance = new TapTargetLambda2();

    TapTargetLambda2() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // i & 0xb equals 2 only when bit 1 is the sole set bit among bits 0, 1 and 3. In that case
        // a skipping composer skips the text, while i = 3 sets bit 0 and runs it.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-915735330, i, -1, "com.torrono.app.home.tabs.me.composables.ComposableSingletons$TapTargetKt.lambda-2.<anonymous> (TapTarget.kt:99)");
            }
            TextKt.b(StringResources_androidKt.stringResource(2131951878, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
