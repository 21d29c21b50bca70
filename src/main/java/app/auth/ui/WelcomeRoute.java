/*
 * Enter transition for the welcome destination: a 500 ms slide, 100 ms longer than the other
 * routes, with fast-out-slow-in easing. ZeroOffset supplies the negated width, so with a width of
 * 1080 the screen starts at -1080 and enters from the left.
 */
package app.auth.ui;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WelcomeRoute extends Lambda implements Function1 {
    public static final WelcomeRoute INSTANCE = new WelcomeRoute();

    WelcomeRoute() {
        super(1);
    }

    public final EnterTransition invoke(AnimatedContentTransitionScope composable) {
        Intrinsics.g(composable, "$this$composable");
        // A new tween and transition are built on each call, and the scope is used only in the
        // null check.
        return EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), ZeroOffset.INSTANCE);
    }

    @Override  // mz.Function1
    public Object invoke(Object obj) {
        return invoke((AnimatedContentTransitionScope) obj);
    }
}
