/*
 * Provides one shared instance that, given a composer and a change mask, calls u0_2.b with a value
 * built from h0.b_2.a and f0.b_2.a, the label "Back" and the composer, unless the composer may
 * skip the group.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import e0.u0_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AuthCredentialsLambda3 extends r_2 implements p_2 {
    public static final AuthCredentialsLambda3 INSTANCE = new AuthCredentialsLambda3();

    AuthCredentialsLambda3() {
        super(2);
    }

    public final void render(l_2 $composer, int $changed) {
        // Runs the body unless nothing changed and the composer can skip it
        if ((($changed & 11) != 2 || !$composer.getSkipping())) {
            if (n_2.I()) {
                n_2.T(1684987621, $changed, -1, "com.example.app.auth.ui.ComposableSingletons$AuthCredentialsScreenKt.lambda-3.<anonymous> (AuthCredentialsScreen.kt:54)");
            }
            // The n_2.T and n_2.S calls bracket this call, each behind its own n_2.I() check, so
            // they run together or not at all.
            u0_2.b(h0.b_2.a(f0.b_2.a), "Back", null, 0L, $composer, 48, 12);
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
