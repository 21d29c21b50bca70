/*
 * Supplies a text-button body: inside the button's RowScope it passes the text of one string
 * resource to TextKt.b, unless the composer can skip.
 */
package app.home.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import composecalls.TextKt;

import kotlin.Unit;

final class MoreButtonLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public static final MoreButtonLambda1 instance = new MoreButtonLambda1();

    MoreButtonLambda1() {
        super(3);
    }

    public final void Content(RowScope TextButton, Composer composer, int i) {
        nz.p_2.g(TextButton, "$this$TextButton");
        // 0x51 keeps bit 0 and the lowest and highest bit of the second 3-bit slot, and 16 needs
        // only that lowest bit. So i = 16 skips when the composer is skipping, while i = 32, or
        // any i with bit 0 set, runs the body.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-626411426, i, -1, "com.torrono.app.home.tabs.me.composables.ComposableSingletons$MoreButtonKt.lambda-1.<anonymous> (MoreButton.kt:11)");
            }
            TextKt.b(StringResources_androidKt.stringResource(2131952531, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
