package app.auth.ui;

import mz.Function1;
import nz.Intrinsics;
import nz.Lambda;

final class LogInExitRoute extends Lambda implements Function1 {
    public static final LogInExitRoute INSTANCE = new LogInExitRoute();

    LogInExitRoute() {
        super(1);
    }

    /**
     * Exit transition for "login", using 400 with an unchanged offset, the same sign as its enter
     * offset.
     */
    public final q.t_2 invoke(q.f_2 composable) {
        Intrinsics.g(composable, "$this$composable");
        return q.q_2.J(r.k_2.i(400, 0, null, 6, null), LogInExitOffset.INSTANCE);
    }

    @Override  // mz.Function1
    public Object invoke(Object obj) {
        return invoke((q.f_2) obj);
    }
}
