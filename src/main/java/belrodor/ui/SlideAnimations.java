/*
 * Builds two-phase swap animations for a view. The view slides 96 dp sideways while fading out, a
 * supplied callback then changes it, and it slides back in from the opposite side while fading in.
 * The two public methods differ only in direction. Each phase lasts 200 ms and the phases are
 * chained, so a full swap takes 400 ms. The callback is tied to the end of the slide-out, so it
 * runs while alpha is 0 and the change is hidden. The returned animator is not started here; the
 * caller starts it.
 */
package belrodor.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.ui.extensions.AnimatorExtensionsKt;
import app.ui.extensions.DimensionExtensionsKt;
import app.ui.extensions.ViewUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public abstract class SlideAnimations {
    public static final Animator swapOutRightThenIn(View view, Function0 modifyView) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(modifyView, "modifyView");
        // The offset is given in dp and converted with the view's display metrics, so the distance
        // looks the same at any screen density; a positive value moves right.
        ObjectAnimator slideOutX = ObjectAnimator.ofFloat(view, "translationX",
                new float[]{0.0F, DimensionExtensionsKt.dpToPixels(96.0F, ViewUtilsKt.getDisplayMetrics(view))});
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.0F});
        ObjectAnimator slideInX = ObjectAnimator.ofFloat(view, "translationX",
                new float[]{DimensionExtensionsKt.dpToPixels(-96.0F, ViewUtilsKt.getDisplayMetrics(view)), 0.0F});
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F});
        AnimatorSet slideOut = new AnimatorSet();
        slideOut.playTogether(slideOutX, fadeOut);
        // Fast-out-linear-in accelerates the exit, while the entry below uses linear-out-slow-in
        // to ease into translation 0.
        slideOut.setInterpolator(new androidx.interpolator.view.animation.FastOutLinearInInterpolator());
        slideOut.setDuration(200L);
        // Registered on slideOut rather than on the whole set, so modifyView runs between the two
        // phases and not after the slide-in.
        AnimatorExtensionsKt.onAnimationEnd2(slideOut, new SlideOutRightEnd(modifyView));
        AnimatorSet slideIn = new AnimatorSet();
        slideIn.playTogether(slideInX, fadeIn);
        slideIn.setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());
        slideIn.setDuration(200L);
        AnimatorSet swapAnimation = new AnimatorSet();
        // slideIn starts only after slideOut ends; both phases animate from explicit start values,
        // so after a full run the view rests at translation 0 and alpha 1.
        swapAnimation.playSequentially(slideOut, slideIn);
        return swapAnimation;
    }

    public static final Animator swapOutLeftThenIn(View view, Function0 modifyView) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(modifyView, "modifyView");
        // Mirror of the right-hand swap: the view exits toward -96 dp and enters from +96 dp.
        ObjectAnimator slideOutX = ObjectAnimator.ofFloat(view, "translationX",
                new float[]{0.0F, DimensionExtensionsKt.dpToPixels(-96.0F, ViewUtilsKt.getDisplayMetrics(view))});
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.0F});
        ObjectAnimator slideInX = ObjectAnimator.ofFloat(view, "translationX",
                new float[]{DimensionExtensionsKt.dpToPixels(96.0F, ViewUtilsKt.getDisplayMetrics(view)), 0.0F});
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F});
        AnimatorSet slideOut = new AnimatorSet();
        slideOut.playTogether(slideOutX, fadeOut);
        slideOut.setInterpolator(new androidx.interpolator.view.animation.FastOutLinearInInterpolator());
        slideOut.setDuration(200L);
        AnimatorExtensionsKt.onAnimationEnd2(slideOut, new SlideOutLeftEnd(modifyView));
        AnimatorSet slideIn = new AnimatorSet();
        slideIn.playTogether(slideInX, fadeIn);
        slideIn.setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());
        slideIn.setDuration(200L);
        AnimatorSet swapAnimation = new AnimatorSet();
        swapAnimation.playSequentially(slideOut, slideIn);
        return swapAnimation;
    }

    // Applies the view change once the slide-out has finished.
    private static final class SlideOutRightEnd extends Lambda implements Function1 {
        private final Function0 modifyView;

        SlideOutRightEnd(Function0 modifyView) {
            // Arity 1: the callback receives the finished Animator, which is checked and then
            // ignored.
            super(1);
            this.modifyView = modifyView;
        }

        public final void invoke(Animator it) {
            Intrinsics.checkNotNullParameter(it, "it");
            modifyView.invoke();
        }

        @Override
        public Object invoke(Object o) {
            // Untyped entry used through Function1; it casts the argument to Animator and returns
            // Unit.
            invoke((Animator) o);
            return Unit.INSTANCE;
        }
    }

    // Applies the view change once the slide-out has finished.
    private static final class SlideOutLeftEnd extends Lambda implements Function1 {
        private final Function0 modifyView;

        SlideOutLeftEnd(Function0 modifyView) {
            super(1);
            this.modifyView = modifyView;
        }

        public final void invoke(Animator it) {
            Intrinsics.checkNotNullParameter(it, "it");
            modifyView.invoke();
        }

        @Override
        public Object invoke(Object o) {
            invoke((Animator) o);
            return Unit.INSTANCE;
        }
    }
}
