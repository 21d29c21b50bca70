/*
 * Fills a slot with a RowScope receiver with one label. It checks the receiver through
 * Intrinsics.g, then skips or passes a resource string to TextKt.b. The generic invoke casts the
 * receiver, Composer and mask, then returns Unit.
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

final class ForgotPasswordLambda3 extends Lambda implements Function3 {
    public static final ForgotPasswordLambda3 INSTANCE = new ForgotPasswordLambda3();

    ForgotPasswordLambda3() {
        super(3);
    }

    public final void invoke(final RowScope TextButton, final Composer composer, final int changed) {
        Intrinsics.g(TextButton, "$this$TextButton");
        // Masking with 81 keeps bits 0, 4 and 6. changed = 48 gives 16 and may skip, while changed
        // = 49 gives 17 and composes.
        if ((changed & 0x51) == 16 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(70392426, changed, -1, "com.torrono.app.auth.ui.ComposableSingletons$ForgotPasswordButtonKt.lambda-3.<anonymous> (ForgotPasswordButton.kt:137)");

            // Unlike ForgotPasswordLambda2, 7, 9, 11 and 13, which share one resource id, this
            // lambda reads a different one.
            TextKt.b(StringResources_androidKt.stringResource(2131951821, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // super(3) in the constructor declares the same three-argument arity that these casts
        // unpack.
        this.invoke((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }
}
