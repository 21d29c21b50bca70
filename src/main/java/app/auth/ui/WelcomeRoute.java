package app.auth.ui;

import mz.Function1;
import nz.Intrinsics;
import nz.Lambda;

final class WelcomeRoute extends Lambda implements Function1 {
    public static final WelcomeRoute INSTANCE = new WelcomeRoute();

    WelcomeRoute() {
        super(1);
    }

    /**
     * Enter transition for "welcome". It uses 500 where the other routes use 400, and takes the
     * negated offset from ZeroOffset.
     */
    public final q.r_2 invoke(q.f_2 composable) {
        Intrinsics.g(composable, "$this$composable");
        return q.q_2.E(r.k_2.i(500, 0, null, 6, null), ZeroOffset.INSTANCE);
    }

    @Override  // mz.Function1
    public Object invoke(Object obj) {
        return invoke((q.f_2) obj);
    }
}
