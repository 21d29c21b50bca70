/*
 * Extension helpers for View animations and androidx transitions. The View helpers first reset the
 * starting property values, then return the ViewPropertyAnimator so callers can chain or adjust
 * it; the nudge and fade-out helpers attach end actions that restore scale or hide the view. The
 * transition helpers either attach a listener that runs a callback on one event, or build
 * TransitionSets that animate a container's current children and a target view together, fading or
 * sliding them in opposite directions.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.core.view.ViewGroupKt;

import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;

import nz.Intrinsics;

import kotlin.Unit;

public abstract class ViewAnimationsKt {

    /**
     * Grows to scale over 50 ms, then the end action brings it back to 1 over 200 ms. Resetting to
     * 1 first makes a repeated nudge start from rest, not from a partly scaled state. Example: the
     * default 1.05 on a 100 px wide view widens it to 105 px before it returns.
     */
    public static final ViewPropertyAnimator animateNudge(final View view, float scale) {
        Intrinsics.g(view, "<this>");
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        // The zero start delay is set because a view's property animator keeps settings from
        // earlier calls, and a delay left by another helper would otherwise apply here.
        ViewPropertyAnimator withEndAction = view.animate().scaleY(scale).scaleX(scale).setDuration(50L).setStartDelay(0L).withEndAction(new Runnable() {
            @Override
            public final void run() {
                ViewAnimationsKt.animateNudge$lambda$34(view);
            }
        });
        Intrinsics.f(withEndAction, "withEndAction(...)");
        return withEndAction;
    }

    /**
     * Bit 1 of mask marks scale as omitted, which picks 1.05.
     */
    public static ViewPropertyAnimator animateNudge$default(View view, float f2, int mask, Object obj) {
        if ((mask & 1) != 0) {
            f2 = 1.05f;
        }
        return animateNudge(view, f2);
    }

    private static final void animateNudge$lambda$34(View this_animateNudge) {
        Intrinsics.g(this_animateNudge, "$this_animateNudge");
        // This return step sets no end action, so the nudge finishes here.
        this_animateNudge.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).setStartDelay(0L).start();
    }

    /**
     * Makes the view visible (0) at alpha 0 before animating to 1, so it does not flash at full
     * opacity. No duration is set, so it uses whatever the view's animator last had, for example
     * 800 ms after slideUpIn.
     */
    public static final ViewPropertyAnimator fadeIn(View view) {
        Intrinsics.g(view, "<this>");
        view.setAlpha(0.0f);
        view.setVisibility(0);
        ViewPropertyAnimator viewPropertyAlpha = view.animate().setStartDelay(0L).alpha(1.0f);
        Intrinsics.f(viewPropertyAlpha, "alpha(...)");
        return viewPropertyAlpha;
    }

    /**
     * Alpha is forced to 1 first, so a half-faded view jumps to opaque before fading. Like fadeIn,
     * it uses the animator's current duration.
     */
    public static final ViewPropertyAnimator fadeOut(final View view) {
        Intrinsics.g(view, "<this>");
        view.setAlpha(1.0f);
        ViewPropertyAnimator withEndAction = view.animate().setStartDelay(0L).alpha(0.0f).withEndAction(new Runnable() {
            @Override
            public final void run() {
                ViewAnimationsKt.fadeOut$lambda$35(view);
            }
        });
        Intrinsics.f(withEndAction, "withEndAction(...)");
        return withEndAction;
    }

    private static final void fadeOut$lambda$35(View this_animateScreenFadeOut) {
        Intrinsics.g(this_animateScreenFadeOut, "$this_animateScreenFadeOut");
        // Visibility 8 is GONE, so the hidden view also stops taking layout space.
        this_animateScreenFadeOut.setVisibility(8);
    }

    /**
     * Starts 50 px below its layout position and transparent, then rises and fades in over 800 ms;
     * the offset is in raw pixels, not dp.
     */
    public static final ViewPropertyAnimator slideUpIn(View view) {
        Intrinsics.g(view, "<this>");
        view.setTranslationY(50.0f);
        view.setAlpha(0.0f);
        ViewPropertyAnimator duration = view.animate().translationY(0.0f).alpha(1.0f).setStartDelay(0L).setDuration(800L);
        Intrinsics.f(duration, "setDuration(...)");
        return duration;
    }

    /**
     * Only the cancel callback runs action. The result is what addListener returns, the same
     * transition, so the call can be chained.
     */
    public static final Transition doOnTransitionCancel(Transition transition2, final Function0<Unit> action) {
        Intrinsics.g(transition2, "<this>");
        Intrinsics.g(action, "action");
        Transition transition2B = transition2.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                Intrinsics.g(transition, "transition");
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                Intrinsics.g(transition, "transition");
            }

            @Override
            public void onTransitionPause(Transition transition) {
                Intrinsics.g(transition, "transition");
            }

            @Override
            public void onTransitionResume(Transition transition) {
                Intrinsics.g(transition, "transition");
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                Intrinsics.g(transition, "transition");
                action.invoke();
            }
        });
        Intrinsics.f(transition2B, "addListener(...)");
        return transition2B;
    }

    /**
     * Only the end callback runs action. As with the cancel helper, it runs every time that
     * callback fires.
     */
    public static final Transition doOnTransitionEnd(Transition transition2, final Function0<Unit> action) {
        Intrinsics.g(transition2, "<this>");
        Intrinsics.g(action, "action");
        Transition transition2B = transition2.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                Intrinsics.g(transition, "transition");
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                Intrinsics.g(transition, "transition");
                action.invoke();
            }

            @Override
            public void onTransitionResume(Transition transition) {
                Intrinsics.g(transition, "transition");
            }

            @Override
            public void onTransitionPause(Transition transition) {
                Intrinsics.g(transition, "transition");
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                Intrinsics.g(transition, "transition");
            }
        });
        Intrinsics.f(transition2B, "addListener(...)");
        return transition2B;
    }

    /**
     * Builds one set that fades each current child of container plus target. The children are
     * collected at call time, so views added later are not targeted. With no children only the
     * target fade is added. A TransitionSet plays its parts together by default, so both fades run
     * at once.
     */
    public static final Transition createFadeTransition(ViewGroup container, View target) {
        Intrinsics.g(container, "container");
        Intrinsics.g(target, "target");
        TransitionSet transitionSet = new TransitionSet();
        if (container.getChildCount() > 0) {
            Transition childrenTransition = new Fade();
            for (Iterator iterator = ViewGroupKt.getChildren(container).iterator(); iterator.hasNext();) {
                View view = (View) iterator.next();
                childrenTransition.addTarget(view);
            }
            transitionSet.addTransition(childrenTransition);
        }
        TransitionSet targetSet = new TransitionSet();
        targetSet.addTarget(target);
        targetSet.addTransition(new Fade());
        transitionSet.addTransition(targetSet);
        return transitionSet;
    }

    /**
     * Example: FORWARD gives the children Slide(3) and the target Slide(5), so old content and
     * target move from opposite edges; BACKWARD swaps both values.
     */
    public static final Transition createSlideTransition(ViewGroup container, View target, FlowDirection direction) {
        Intrinsics.g(container, "container");
        Intrinsics.g(target, "target");
        Intrinsics.g(direction, "direction");
        // 3 and 5 are the left and right gravity edges
        int gravity;
        switch (direction) {
            case FORWARD:
                gravity = 3;
                break;
            case BACKWARD:
                gravity = 5;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        int gravity2;
        switch (direction) {
            case FORWARD:
                gravity2 = 5;
                break;
            case BACKWARD:
                gravity2 = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Only the target set gets the 200 ms duration; the children's slide and fade keep their
        // default durations.
        TransitionSet transitionSet = new TransitionSet();
        if (container.getChildCount() > 0) {
            Transition childrenSlide = new Slide(gravity);
            for (Iterator iterator = ViewGroupKt.getChildren(container).iterator(); iterator.hasNext();) {
                View view = (View) iterator.next();
                childrenSlide.addTarget(view);
            }
            transitionSet.addTransition(childrenSlide);
            Transition childrenTransition = new Fade();
            // The children are added a second time because each Transition keeps its own target
            // list.
            for (Iterator iterator2 = ViewGroupKt.getChildren(container).iterator(); iterator2.hasNext();) {
                View view = (View) iterator2.next();
                childrenTransition.addTarget(view);
            }
            transitionSet.addTransition(childrenTransition);
        }
        TransitionSet targetSet = new TransitionSet();
        targetSet.setDuration(200L);
        targetSet.addTarget(target);
        targetSet.addTransition(new Slide(gravity2));
        targetSet.addTransition(new Fade());
        transitionSet.addTransition(targetSet);
        return transitionSet;
    }

    /**
     * Mask bit 4 marks direction as omitted and picks FORWARD.
     */
    public static Transition createSlideTransition$default(ViewGroup viewGroup, View view, FlowDirection flowDirection, int mask, Object obj) {
        if ((mask & 4) != 0) {
            flowDirection = FlowDirection.FORWARD;
        }
        return createSlideTransition(viewGroup, view, flowDirection);
    }
}
