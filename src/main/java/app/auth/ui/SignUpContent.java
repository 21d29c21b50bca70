package app.auth.ui;

import app.auth2.Authenticator;

import j0.Composer;
import j0.ComposerKt;

import mz.Function0;
import mz.Function4;

import nz.Intrinsics;
import nz.Lambda;

import zy.Unit;

/**
 * Content of "signup". The authenticator and completion callback are the ones AuthContent
 * received, so under AuthController completion runs AuthenticatedAction.
 */
final class SignUpContent extends Lambda implements Function4 {
    final Authenticator $authenticator;
    final Function0 $onAuthenticationComplete;
    final p3.s_2 $navController;

    SignUpContent(Authenticator authenticator, Function0 onAuthenticationComplete, p3.s_2 navController) {
        super(4);
        this.$authenticator = authenticator;
        this.$onAuthenticationComplete = onAuthenticationComplete;
        this.$navController = navController;
    }

    public final void invoke(q.j_2 composable, p3.g_2 it, Composer composer, int changed) {
        Intrinsics.g(composable, "$this$composable");
        Intrinsics.g(it, "it");
        if (ComposerKt.I()) {
            // Trace key 1365122414 matches the key AuthScreen uses for this lambda.
            ComposerKt.T(1365122414, changed, -1, "com.example.app.auth.ui.AuthScreen.<anonymous>.<anonymous> (AuthScreen.kt:55)");
        }
        // The back action closes over the nav controller that navigated here.
        SignupScreenKt.SignupScreen(this.$authenticator, this.$onAuthenticationComplete, new SignUpBackAction(this.$navController), composer, 0);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
    }

    @Override  // mz.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((q.j_2) obj, (p3.g_2) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.a;
    }
}
