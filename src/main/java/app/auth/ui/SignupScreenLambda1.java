/*
 * Reads the Android Context from the composition and composes
 * SignupScreenKt.access$TermsAndPrivacyPolicyDisclaimer with a callback. When the callback is
 * invoked, it starts an ACTION_VIEW Intent for a fixed web address through that Context. The
 * generic invoke unboxes its arguments and returns Unit.
 */
package app.auth.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SignupScreenLambda1 extends Lambda implements Function2 {
    public static final SignupScreenLambda1 INSTANCE = new SignupScreenLambda1();

    SignupScreenLambda1() {
        super(2);
    }

    public final void invoke(final Composer composer, final int changed) {
        // changed = 2 with a composer that can skip jumps to the group end, so no new callback or
        // Context lookup happens on that pass.
        if ((changed & 11) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-1979462508, changed, -1, "com.torrono.app.auth.ui.ComposableSingletons$SignupScreenKt.lambda-1.<anonymous> (SignupScreen.kt:177)");

            // The value from composer.consume with getLocalContext() is cast to
            // Context; any other type throws ClassCastException here.
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The anonymous Function0 captures the Context read during this composition. A click
            // therefore uses that Context, not one looked up at click time.
            SignupScreenKt.access$TermsAndPrivacyPolicyDisclaimer(new Function0() {
                @Override
                public final Object invoke() {
                    openPrivacyPolicy();
                    return Unit.INSTANCE;
                }

                public final void openPrivacyPolicy() {
                    Context context3 = context;
                    // If no activity on the device handles this VIEW Intent, startActivity throws
                    // ActivityNotFoundException, and nothing here catches it.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.wellbeing-app.example/privacy-policy-terms-of-service/"));
                    context3.startActivity(intent);
                }
            }, composer, 0);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
