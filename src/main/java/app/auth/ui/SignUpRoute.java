/*
 * Enter transition for the signup destination: a 400 ms horizontal slide with no delay and
 * fast-out-slow-in easing. SignUpEnterOffset supplies the starting offset, so the screen enters
 * from the right.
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

final class SignUpRoute extends Lambda implements Function1 {
    public static final SignUpRoute INSTANCE = new SignUpRoute();

    SignUpRoute() {
        super(1);
    }

    public final EnterTransition invoke(AnimatedContentTransitionScope composable) {
        Intrinsics.g(composable, "$this$composable");
        // A new tween and transition are built on each call. The duration matches the signup exit
        // slide.
        return EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(400, 0, EasingKt.getFastOutSlowInEasing()), SignUpEnterOffset.INSTANCE);
    }

    @Override  // Function1
    public Object invoke(Object obj) {
        return invoke((AnimatedContentTransitionScope) obj);
    }
}
