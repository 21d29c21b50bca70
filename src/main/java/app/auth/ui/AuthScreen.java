/*
 * Builds the authentication navigation host. A remembered NavHostController starts at welcome, and
 * each of the welcome, signup and login destinations has its own enter slide, exit slide and
 * content lambda. Welcome moves forward through SignUpAction or LogInAction. Signup and login
 * receive the authenticator, the completion callback and a back action that pops the stack.
 * AuthContent compares its two parameters, skips when neither has changed, and registers a lambda
 * that re-runs itself on recomposition.
 */
package app.auth.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import app.auth2.Authenticator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.Navigator;
import composecalls.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostControllerKt;
import composecalls.NavHostKt;

import kotlin.Unit;

public abstract class AuthScreen {
    public static final void AuthContent(final Authenticator authenticator, final Function0 onAuthenticationComplete, Composer composer, final int i) {
        int i2;
        Intrinsics.g(authenticator, "authenticator");
        Intrinsics.g(onAuthenticationComplete, "onAuthenticationComplete");
        Composer restartComposer = composer.startRestartGroup(1981176183);
        // The composer compares the authenticator only when the caller has left bits 1 to 3 (mask
        // 14) unset. It records 4 if the value changed and 2 if it did not.
        if ((i & 14) == 0) {
            i2 = (restartComposer.changed(authenticator) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            // The callback is handled the same way in bits 4 to 6 (mask 112), compared by
            // instance: 32 if changed, 16 if not.
            i2 |= restartComposer.changedInstance(onAuthenticationComplete) ? 32 : 16;
        }
        // If both are unchanged, 2 | 16 = 18 and 18 & 91 = 18, so the body is skipped while the
        // composer is skipping. If the authenticator changed, 4 | 16 = 20 and 20 & 91 = 16, so the
        // body runs.
        if ((i2 & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1981176183, i2, -1, "com.example.app.auth.ui.AuthScreen (AuthScreen.kt:19)");
            }
            // Remembered across recompositions, so the back stack persists. All three destination
            // lambdas capture this same controller.
            final NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], restartComposer, 8);
            // Builds the welcome, signup and login destinations
            final class NavGraph extends Lambda implements Function1 {
                NavGraph() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    invoke((NavGraphBuilder) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(NavGraphBuilder AnimatedNavHost) {
                    Intrinsics.g(AnimatedNavHost, "$this$AnimatedNavHost");
                    NavGraphBuilderKt.composable$default(AnimatedNavHost, "welcome", null, null, WelcomeRoute.INSTANCE, WelcomeExitRoute.INSTANCE, null, null, ComposableLambdaKt.composableLambdaInstance(-1000525065, true, new WelcomeContent(navController)), 102, null);
                    NavGraphBuilderKt.composable$default(AnimatedNavHost, "signup", null, null, SignUpRoute.INSTANCE, SignUpExitRoute.INSTANCE, null, null, ComposableLambdaKt.composableLambdaInstance(1365122414, true, new SignUpContent(authenticator, onAuthenticationComplete, navController)), 102, null);
                    NavGraphBuilderKt.composable$default(AnimatedNavHost, "login", null, null, LogInRoute.INSTANCE, LogInExitRoute.INSTANCE, null, null, ComposableLambdaKt.composableLambdaInstance(1537536495, true, new LogInContent(authenticator, onAuthenticationComplete, navController)), 102, null);
                }
            }
            // welcome is the start destination, so it is the first screen shown and the entry that
            // the signup and login back actions pop back to.
            NavHostKt.NavHost(navController, "welcome", null, null, null, null, null, null, null, new NavGraph(), restartComposer, 56, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Restarts this composable on recomposition
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int changed) {
                    // Passes the caller's original flags i, with bit 0 set, through
                    // updateChangedFlags, not the computed i2. The restart therefore repeats the
                    // comparisons above.
                    AuthScreen.AuthContent(authenticator, onAuthenticationComplete, recomposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
