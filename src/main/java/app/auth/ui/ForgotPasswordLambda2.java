/*
 * Fills a slot with a RowScope receiver with one label. The receiver goes to Intrinsics.g first,
 * then the mask check decides between skipping and passing a resource string to TextKt.b. The
 * generic invoke casts all three arguments and returns Unit.
 */
package app.auth.ui;

import composecalls.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;

final class ForgotPasswordLambda2 extends Lambda implements Function3 {
    public static final ForgotPasswordLambda2 INSTANCE = new ForgotPasswordLambda2();

    ForgotPasswordLambda2() {
        super(3);
    }

    public final void invoke(final RowScope TextButton, final Composer composer, final int changed) {
        Intrinsics.g(TextButton, "$this$TextButton");
        // 0x51 = 81. changed = 16 gives 16 & 81 = 16, so a composer that may skip jumps to the
        // group end. changed = 0 gives 0, and the label is composed.
        if ((changed & 0x51) == 16 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-417654680, changed, -1, "com.torrono.app.auth.ui.ComposableSingletons$ForgotPasswordButtonKt.lambda-2.<anonymous> (ForgotPasswordButton.kt:132)");

            // ForgotPasswordLambda7, 9, 11 and 13 use this same resource id.
            TextKt.b(StringResources_androidKt.stringResource(2131951837, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Arguments of the wrong type throw ClassCastException during these casts.
        this.invoke((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }
}
