/*
 * Provides one shared instance whose invoke casts its two arguments to a composer and an int and
 * calls render, where the only work is guarded n_2 calls or a skip to the group end.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AuthCredentialsLambda2 extends r_2 implements p_2 {
    public static final AuthCredentialsLambda2 INSTANCE = new AuthCredentialsLambda2();

    AuthCredentialsLambda2() {
        super(2);
    }

    /**
     * $changed = 0 masks to 0, not 2, so with that value the body runs whether or not the composer
     * is skipping.
     */
    public final void render(l_2 $composer, int $changed) {
        // Runs the body unless nothing changed and the composer can skip it
        if ((($changed & 11) != 2 || !$composer.getSkipping())) {
            if (n_2.I()) {
                n_2.T(-1375051709, $changed, -1, "com.example.app.auth.ui.ComposableSingletons$AuthCredentialsScreenKt.lambda-2.<anonymous> (AuthCredentialsScreen.kt:51)");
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
        // A null or non-numeric second argument fails here with NullPointerException or
        // ClassCastException before render is reached.
        render((l_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
