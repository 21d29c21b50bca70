/*
 * Content lambda for the login destination. When the nav host composes that entry, it renders
 * LoginScreen with the captured authenticator, the completion callback and a LogInBackAction built
 * on the captured NavHostController. The four-argument invoke casts its arguments and forwards
 * them to the typed invoke. The typed invoke wraps the call in trace events keyed 1537536495, the
 * same key AuthScreen gives this lambda.
 */
package app.auth.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.auth2.Authenticator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LogInContent extends Lambda implements Function4 {
    final Authenticator $authenticator;
    final Function0 $onAuthenticationComplete;
    final NavHostController $navController;

    LogInContent(Authenticator authenticator, Function0 onAuthenticationComplete, NavHostController navController) {
        super(4);
        this.$authenticator = authenticator;
        this.$onAuthenticationComplete = onAuthenticationComplete;
        this.$navController = navController;
    }

    /**
     * changed is used only for tracing. LoginScreen receives flags of 0, so it compares its own
     * arguments.
     */
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.g(composable, "$this$composable");
        Intrinsics.g(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1537536495, changed, -1, "com.example.app.auth.ui.AuthScreen.<anonymous>.<anonymous> (AuthScreen.kt:76)");
        }
        // A new LogInBackAction is made on every composition.
        LoginScreenKt.LoginScreen(this.$authenticator, this.$onAuthenticationComplete, new LogInBackAction(this.$navController), composer, 0);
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
