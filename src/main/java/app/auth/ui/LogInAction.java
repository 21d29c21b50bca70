/*
 * Navigation action that pushes the login route onto the captured NavHostController each time it
 * is invoked. WelcomeContent passes one to WelcomeScreen.
 */
package app.auth.ui;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LogInAction extends Lambda implements Function0 {
    final NavHostController $navController;

    LogInAction(NavHostController navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        this.$navController.navigate("login", null, null);
    }
}
