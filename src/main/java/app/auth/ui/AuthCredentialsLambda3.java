package app.auth.ui;

import j0.l_2;
import j0.n_2;
import e0.u0_2;
import mz.p_2;
import nz.r_2;
import zy.x_2;

final class AuthCredentialsLambda3 extends r_2 implements p_2 {
    public static final AuthCredentialsLambda3 INSTANCE = new AuthCredentialsLambda3();

    /**
     * The 2 matches the two parameters that invoke takes.
     */
    AuthCredentialsLambda3() {
        super(2);
    }

    public final void render(l_2 $composer, int $changed) {
        // Runs the body unless nothing changed and the composer can skip it
        if ((($changed & 11) != 2 || !$composer.t())) {
            if (n_2.I()) {
                n_2.T(1684987621, $changed, -1, "com.example.app.auth.ui.ComposableSingletons$AuthCredentialsScreenKt.lambda-3.<anonymous> (AuthCredentialsScreen.kt:54)");
            }
            // The label "Back" is a literal, unlike the title and subtitle, which pass an id
            // through r1.g_2.a.
            u0_2.b(h0.b_2.a(f0.b_2.a), "Back", null, 0L, $composer, 48, 12);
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
