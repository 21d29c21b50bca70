package app.auth.ui;

import mz.Function0;
import nz.Lambda;

import zy.Unit;

final class LogInAction extends Lambda implements Function0 {
    final p3.s_2 $navController;

    LogInAction(p3.s_2 navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        navigate();
        return Unit.a;
    }

    public final void navigate() {
        // The string must equal the "login" route registered in AuthScreen's NavGraph.
        p3.j_2.R(this.$navController, "login", null, null, 6, null);
    }
}
