package app.auth.ui;

import mz.Function0;
import nz.Lambda;

import zy.Unit;

final class SignUpAction extends Lambda implements Function0 {
    final p3.s_2 $navController;

    SignUpAction(p3.s_2 navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        navigate();
        return Unit.a;
    }

    /**
     * The string must equal the "signup" route registered in AuthScreen's NavGraph.
     */
    public final void navigate() {
        p3.j_2.R(this.$navController, "signup", null, null, 6, null);
    }
}
