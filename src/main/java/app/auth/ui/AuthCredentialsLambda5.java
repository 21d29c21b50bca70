/*
 * Provides one shared instance that, given a composer and a change mask, reads string resource
 * 2131951716 and passes it to i2_2.b, unless $changed & 11 equals 2 and the composer is skipping.
 */
package app.auth.ui;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import e0.i2_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AuthCredentialsLambda5 extends r_2 implements p_2 {
    public static final AuthCredentialsLambda5 INSTANCE = new AuthCredentialsLambda5();

    AuthCredentialsLambda5() {
        super(2);
    }

    public final void render(l_2 $composer, int $changed) {
        // Runs the body unless nothing changed and the composer can skip it
        if ((($changed & 11) != 2 || !$composer.getSkipping())) {
            if (n_2.I()) {
                n_2.T(1259004961, $changed, -1, "com.example.app.auth.ui.ComposableSingletons$AuthCredentialsScreenKt.lambda-5.<anonymous> (AuthCredentialsScreen.kt:143)");
            }
            // The string is looked up again on each run of the body before i2_2.b is called, and
            // i2_2.b gets 0 for its mask rather than this method's $changed.
            i2_2.b(StringResources_androidKt.stringResource(2131951716, $composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (n_2.I()) {
                n_2.S();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        render((l_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
