/*
 * Hooks a caller's function onto one Animator lifecycle event. Each helper registers a new
 * AnimatorListenerAdapter that forwards only that event, start or end, to the function, passing
 * the animator that fired it.
 */
package app.ui.extensions;

import kotlin.jvm.functions.Function1;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import nz.p_2;

public abstract class AnimatorExtensionsKt {
    /**
     * The listener is never removed, so func runs on every end of this animator, including the end
     * that follows a cancel. Each call adds one more listener.
     */
    public static final void onAnimationEnd2(Animator animator, Function1 func) {
        p_2.g(animator, "<this>");
        p_2.g(func, "func");
        animator.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
                p_2.g(animation, "animation");
                func.invoke(animation);
            }
        });
    }

    /**
     * Same pattern for the start event. func runs each time the animator starts, for as long as
     * the listener stays attached.
     */
    public static final void onAnimationStart2(Animator animator, Function1 func) {
        p_2.g(animator, "<this>");
        p_2.g(func, "func");
        animator.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animation) {
                p_2.g(animation, "animation");
                func.invoke(animation);
            }
        });
    }
}
