/*
 * Supplies a shared two-argument function whose invoke unpacks a composer and an int mask and
 * passes them to render, which either runs its n_2 calls or skips the group.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AuthCredentialsLambda1 extends r_2 implements p_2 {
    public static final AuthCredentialsLambda1 INSTANCE = new AuthCredentialsLambda1();

    AuthCredentialsLambda1() {
        super(2);
    }

    /**
     * With $changed = 3, 3 & 11 = 3, so the body runs; with 2 or 6 the result is 2, so the body
     * runs only if the composer is not skipping.
     */
    public final void render(l_2 $composer, int $changed) {
        // Runs the body unless nothing changed and the composer can skip it
        if ((($changed & 11) != 2 || !$composer.getSkipping())) {
            if (n_2.I()) {
                n_2.T(968224111, $changed, -1, "com.example.app.auth.ui.ComposableSingletons$AuthCredentialsScreenKt.lambda-1.<anonymous> (AuthCredentialsScreen.kt:38)");
            }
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
