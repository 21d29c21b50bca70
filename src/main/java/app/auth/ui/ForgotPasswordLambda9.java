/*
 * Supplies one label for a slot with a RowScope receiver. After Intrinsics.g receives the
 * receiver, the mask check either skips or composes a resource string with TextKt.b. The generic
 * invoke casts the receiver, Composer and mask, and returns Unit.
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

final class ForgotPasswordLambda9 extends Lambda implements Function3 {
    public static final ForgotPasswordLambda9 INSTANCE = new ForgotPasswordLambda9();

    ForgotPasswordLambda9() {
        super(3);
    }

    public final void invoke(final RowScope TextButton, final Composer composer, final int changed) {
        Intrinsics.g(TextButton, "$this$TextButton");
        // 0x51 = 81. changed = 64 gives 64 & 81 = 64, not 16, so the body runs. changed = 16 skips
        // when the composer permits.
        if ((changed & 0x51) == 16 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-446696267, changed, -1, "com.torrono.app.auth.ui.ComposableSingletons$ForgotPasswordButtonKt.lambda-9.<anonymous> (ForgotPasswordButton.kt:188)");

            // This resource id matches ForgotPasswordLambda2, 7, 11 and 13, so all five show the
            // same text.
            TextKt.b(StringResources_androidKt.stringResource(2131951837, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Each cast throws ClassCastException on a mismatched type, before the typed body runs.
        this.invoke((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }
}
