package app.auth.ui;

import mz.Function0;
import nz.Lambda;

import zy.Unit;

final class LogInBackAction extends Lambda implements Function0 {
    final p3.s_2 $navController;

    LogInBackAction(p3.s_2 navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.a;
    }

    /**
     * Acts on the same nav controller that pushed "login".
     */
    public final void navigateBack() {
        this.$navController.U();
    }
}
