/*
 * Back action for the signup screen. Invoking it pops the top entry off the captured
 * NavHostController's back stack, which returns to the previous destination, and then returns
 * Unit.
 */
package app.auth.ui;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SignUpBackAction extends Lambda implements Function0 {
    final NavHostController $navController;

    SignUpBackAction(NavHostController navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        this.$navController.popBackStack();
    }
}
