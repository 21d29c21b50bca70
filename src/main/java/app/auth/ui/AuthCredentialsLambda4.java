package app.auth.ui;

import j0.l_2;
import j0.n_2;
import e0.i2_2;
import mz.p_2;
import nz.r_2;
import zy.x_2;

final class AuthCredentialsLambda4 extends r_2 implements p_2 {
    public static final AuthCredentialsLambda4 INSTANCE = new AuthCredentialsLambda4();

    AuthCredentialsLambda4() {
        super(2);
    }

    public final void render(l_2 $composer, int $changed) {
        // Runs the body unless nothing changed and the composer can skip it
        if ((($changed & 11) != 2 || !$composer.t())) {
            // Mask 11 yields 2 only when bit 2 is set and bits 1 and 8 are clear.
            if (n_2.I()) {
                n_2.T(2129306856, $changed, -1, "com.example.app.auth.ui.ComposableSingletons$AuthCredentialsScreenKt.lambda-4.<anonymous> (AuthCredentialsScreen.kt:128)");
            }
            // This differs from the subtitle call in AuthCredentialsLambda5 only by the id given
            // to r1.g_2.a.
            i2_2.b(r1.g_2.a(2131951715, $composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (n_2.I()) {
                n_2.S();
            }
        } else {
            $composer.A();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        render((l_2) o, ((Number) o1).intValue());
        return x_2.a;
    }
}
