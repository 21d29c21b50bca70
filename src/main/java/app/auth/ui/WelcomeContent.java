package app.auth.ui;

import j0.Composer;
import j0.ComposerKt;

import mz.Function4;

import nz.Intrinsics;
import nz.Lambda;

import zy.Unit;

/**
 * Content of "welcome". WelcomeScreen gets two actions that push "signup" and "login" on the nav
 * controller shared with AuthScreen.
 */
final class WelcomeContent extends Lambda implements Function4 {
    final p3.s_2 $navController;

    WelcomeContent(p3.s_2 navController) {
        super(4);
        this.$navController = navController;
    }

    public final void invoke(q.j_2 composable, p3.g_2 it, Composer composer, int changed) {
        Intrinsics.g(composable, "$this$composable");
        Intrinsics.g(it, "it");
        if (ComposerKt.I()) {
            // Trace key -1000525065 matches the key AuthScreen uses for this lambda.
            ComposerKt.T(-1000525065, changed, -1, "com.example.app.auth.ui.AuthScreen.<anonymous>.<anonymous> (AuthScreen.kt:35)");
        }
        // New action objects are created on every run of this body.
        WelcomeScreen.Content(new SignUpAction(this.$navController), new LogInAction(this.$navController), composer, 0);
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
