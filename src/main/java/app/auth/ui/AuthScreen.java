package app.auth.ui;

import app.auth2.Authenticator;

import j0.Composer;
import j0.ComposerKt;
import j0.ScopeUpdateScope;

import mz.Function0;
import mz.Function1;
import mz.Function2;

import nz.Intrinsics;
import nz.Lambda;

import p3.y_2;

import zy.Unit;

public abstract class AuthScreen {
    /**
     * Nav host that starts at "welcome" and has "signup" and "login" routes. The flag bits from
     * the caller in i are extended into i2 below.
     */
    public static final void AuthContent(final Authenticator authenticator, final Function0 onAuthenticationComplete, Composer composer, final int i) {
        int i2;
        Intrinsics.g(authenticator, "authenticator");
        Intrinsics.g(onAuthenticationComplete, "onAuthenticationComplete");
        Composer restartComposer = composer.q(1981176183);
        // If bits 1-3 of i are clear, this adds 4 for the authenticator when restartComposer.R
        // returns true, otherwise 2.
        if ((i & 14) == 0) {
            i2 = (restartComposer.R(authenticator) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Same for the callback in bits 4-6: 32 or 16.
        if ((i & 112) == 0) {
            i2 |= restartComposer.l(onAuthenticationComplete) ? 32 : 16;
        }
        // 91 covers bit 0 plus both parameter fields, and 18 = 2 | 16. For example, i = 0 with
        // both checks false gives i2 = 18, which allows the skip.
        if ((i2 & 91) == 18 && restartComposer.t()) {
            restartComposer.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(1981176183, i2, -1, "com.example.app.auth.ui.AuthScreen (AuthScreen.kt:19)");
            }
            final p3.s_2 navController = o9.c_2.a(new y_2[0], restartComposer, 8);
            // Builds the welcome, signup and login destinations
            final class NavGraph extends Lambda implements Function1 {
                NavGraph() {
                    super(1);
                }

                @Override // mz.Function1
                public Object invoke(Object obj) {
                    invoke((p3.q_2) obj);
                    return Unit.a;
                }

                public final void invoke(p3.q_2 AnimatedNavHost) {
                    Intrinsics.g(AnimatedNavHost, "$this$AnimatedNavHost");
                    // These route strings must match the start destination below and the strings
                    // used by SignUpAction and LogInAction.
                    o9.b_2.b(AnimatedNavHost, "welcome", null, null, WelcomeRoute.INSTANCE, WelcomeExitRoute.INSTANCE, null, null, q0.c_2.c(-1000525065, true, new WelcomeContent(navController)), 102, null);
                    o9.b_2.b(AnimatedNavHost, "signup", null, null, SignUpRoute.INSTANCE, SignUpExitRoute.INSTANCE, null, null, q0.c_2.c(1365122414, true, new SignUpContent(authenticator, onAuthenticationComplete, navController)), 102, null);
                    o9.b_2.b(AnimatedNavHost, "login", null, null, LogInRoute.INSTANCE, LogInExitRoute.INSTANCE, null, null, q0.c_2.c(1537536495, true, new LogInContent(authenticator, onAuthenticationComplete, navController)), 102, null);
                }
            }
            // "welcome" must be one of the routes registered in NavGraph.
            o9.a_2.a(navController, "welcome", null, null, null, null, null, null, null, new NavGraph(), restartComposer, 56, 508);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        // Registered whether or not the body was skipped, so a restart reruns AuthContent with the
        // same arguments.
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            // Restarts this composable on recomposition
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer recomposer, int changed) {
                    // Bit 0 of i is set before i is passed on.
                    AuthScreen.AuthContent(authenticator, onAuthenticationComplete, recomposer, j0.d2_2.a(i | 1));
                }
            }
            scope.a(new Recompose());
        }
    }
}
