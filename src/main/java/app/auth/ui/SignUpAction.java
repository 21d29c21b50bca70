/*
 * Navigation action that pushes the signup route onto the captured NavHostController each time it
 * is invoked. WelcomeContent passes one to WelcomeScreen.
 */
package app.auth.ui;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SignUpAction extends Lambda implements Function0 {
    final NavHostController $navController;

    SignUpAction(NavHostController navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        this.$navController.navigate("signup", null, null);
    }
}
