/*
 * Exit transition for the signup destination: a 400 ms horizontal slide with no delay and
 * fast-out-slow-in easing. SignUpExitOffset supplies the target offset, so the screen leaves to
 * the right.
 */
package app.auth.ui;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SignUpExitRoute extends Lambda implements Function1 {
    public static final SignUpExitRoute INSTANCE = new SignUpExitRoute();

    SignUpExitRoute() {
        super(1);
    }

    public final ExitTransition invoke(AnimatedContentTransitionScope composable) {
        Intrinsics.g(composable, "$this$composable");
        // A new tween and transition are built on each call, and the scope is used only in the
        // null check.
        return EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(400, 0, EasingKt.getFastOutSlowInEasing()), SignUpExitOffset.INSTANCE);
    }

    @Override  // mz.Function1
    public Object invoke(Object obj) {
        return invoke((AnimatedContentTransitionScope) obj);
    }
}
