/*
 * Content lambda for welcome, the start destination. It renders WelcomeScreen.Content with a
 * SignUpAction and a LogInAction, both built on the captured NavHostController, so the two choices
 * push signup or login. It captures no authenticator or completion callback.
 */
package app.auth.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function4;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class WelcomeContent extends Lambda implements Function4 {
    final NavHostController $navController;

    WelcomeContent(NavHostController navController) {
        super(4);
        this.$navController = navController;
    }

    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.g(composable, "$this$composable");
        Intrinsics.g(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1000525065, changed, -1, "com.example.app.auth.ui.AuthScreen.<anonymous>.<anonymous> (AuthScreen.kt:35)");
        }
        // Both actions are made again on every composition and passed with flags of 0. The trace
        // key -1000525065 matches the key AuthScreen gives this lambda.
        WelcomeScreen.Content(new SignUpAction(this.$navController), new LogInAction(this.$navController), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override  // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
