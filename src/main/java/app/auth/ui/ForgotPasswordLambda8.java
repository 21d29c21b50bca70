/*
 * Composes a single label from a string resource. The generic invoke adapts the Function2 call by
 * unboxing the mask, delegating and returning Unit.
 */
package app.auth.ui;

import composecalls.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

final class ForgotPasswordLambda8 extends Lambda implements Function2 {
    public static final ForgotPasswordLambda8 INSTANCE = new ForgotPasswordLambda8();

    ForgotPasswordLambda8() {
        super(2);
    }

    public final void invoke(final Composer composer, final int changed) {
        // changed = 4 gives 4 & 11 = 0, not 2, so the label is composed. changed = 2 skips if the
        // composer allows it.
        if ((changed & 11) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-1378929415, changed, -1, "com.torrono.app.auth.ui.ComposableSingletons$ForgotPasswordButtonKt.lambda-8.<anonymous> (ForgotPasswordButton.kt:168)");

            TextKt.b(StringResources_androidKt.stringResource(2131951710, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The Composer and Number casts throw ClassCastException on other argument types.
        this.invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
