package app.auth.ui;

import j0.l_2;
import j0.n_2;
import mz.p_2;
import nz.r_2;
import zy.x_2;

final class AuthCredentialsLambda1 extends r_2 implements p_2 {
    public static final AuthCredentialsLambda1 INSTANCE = new AuthCredentialsLambda1();

    AuthCredentialsLambda1() {
        super(2);
    }

    /**
     * A $changed of 2 masks to 2 and may be skipped, while 3 masks to 3 and always runs.
     */
    public final void render(l_2 $composer, int $changed) {
        // Runs the body unless nothing changed and the composer can skip it
        if ((($changed & 11) != 2 || !$composer.t())) {
            // The start and end calls sit behind the same n_2.I() check and must stay paired.
            if (n_2.I()) {
                n_2.T(968224111, $changed, -1, "com.example.app.auth.ui.ComposableSingletons$AuthCredentialsScreenKt.lambda-1.<anonymous> (AuthCredentialsScreen.kt:38)");
            }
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
