package app.auth.ui;

import mz.Function1;
import nz.Intrinsics;
import nz.Lambda;

final class SignUpRoute extends Lambda implements Function1 {
    public static final SignUpRoute INSTANCE = new SignUpRoute();

    SignUpRoute() {
        super(1);
    }

    /**
     * Enter transition for "signup", using 400 with an unchanged offset.
     */
    public final q.r_2 invoke(q.f_2 composable) {
        Intrinsics.g(composable, "$this$composable");
        return q.q_2.E(r.k_2.i(400, 0, null, 6, null), SignUpEnterOffset.INSTANCE);
    }

    @Override  // mz.Function1
    public Object invoke(Object obj) {
        return invoke((q.f_2) obj);
    }
}
