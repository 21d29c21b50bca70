package app.auth.ui;

import j0.l_2;
import j0.n_2;
import mz.p_2;
import nz.r_2;
import zy.x_2;

final class AuthCredentialsLambda2 extends r_2 implements p_2 {
    public static final AuthCredentialsLambda2 INSTANCE = new AuthCredentialsLambda2();

    AuthCredentialsLambda2() {
        super(2);
    }

    /**
     * With $changed = 6 the mask gives 2, so the body may be skipped, while 7 gives 3 and runs.
     */
    public final void render(l_2 $composer, int $changed) {
        // Runs the body unless nothing changed and the composer can skip it
        if ((($changed & 11) != 2 || !$composer.t())) {
            if (n_2.I()) {
                n_2.T(-1375051709, $changed, -1, "com.example.app.auth.ui.ComposableSingletons$AuthCredentialsScreenKt.lambda-2.<anonymous> (AuthCredentialsScreen.kt:51)");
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
        // A non-Number second argument throws ClassCastException, and a null one throws
        // NullPointerException when unboxed.
        render((l_2) o, ((Number) o1).intValue());
        return x_2.a;
    }
}
