/*
 * Produces no UI. When not skipped, the typed invoke only brackets an empty body with the trace
 * calls, and the generic invoke unboxes its arguments and returns Unit.
 */
package app.auth.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ForgotPasswordLambda5 extends Lambda implements Function2 {
    public static final ForgotPasswordLambda5 INSTANCE = new ForgotPasswordLambda5();

    ForgotPasswordLambda5() {
        super(2);
    }

    public final void invoke(final Composer composer, final int changed) {
        // changed = 2 with a composer that can skip goes straight to skipToGroupEnd. Any other
        // masked value enters the traced branch, which composes nothing.
        if ((changed & 11) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-892935862, changed, -1, "com.torrono.app.auth.ui.ComposableSingletons$ForgotPasswordButtonKt.lambda-5.<anonymous> (ForgotPasswordButton.kt:158)");

            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The casts still run on every call, so wrong argument types throw even though the body
        // emits nothing.
        this.invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
