/*
 * Conductor change handler that animates a controller swap with an androidx Transition supplied by
 * subclasses through createAnimator. performChange starts a delayed transition on the container,
 * then removes the outgoing view and adds the incoming one so those edits animate. It reports
 * completion when the transition ends or is cancelled, and after an aborted push every later call
 * completes at once.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;

public abstract class ViewTransition extends ControllerChangeHandler {
    /**
     * Set by onAbortPush and never reset.
     */
    private boolean started;

    protected abstract Transition createAnimator(ViewGroup container, View from, View to, boolean isPush);

    public void onAbortPush(ControllerChangeHandler previousHandler, Controller router) {
        super.onAbortPush(previousHandler, router);
        started = true;
    }

    public void performChange(ViewGroup container, final View from, final View to, boolean isPush, final ControllerChangeCompletedListener completion) {
        // After onAbortPush has run, views are left untouched and completion fires at once.
        if (started) {
            completion.onChangeCompleted();
            return;
        }
        Transition transition = createAnimator(container, from, to, isPush);
        transition.addListener(new Transition.TransitionListener() {

            @Override
            public void onTransitionEnd(Transition finished) {
                completion.onChangeCompleted();
            }

            @Override
            public void onTransitionStart(Transition other) {

            }

            @Override
            public void onTransitionPause(Transition other) {

            }

            @Override
            public void onTransitionResume(Transition other) {

            }

            @Override
            public void onTransitionCancel(Transition cancelled) {
                completion.onChangeCompleted();
            }
        });
        // Must come before the view edits below, because TransitionManager records the container's
        // current scene here and animates the changes made after it.
        TransitionManager.beginDelayedTransition(container, transition);
        // The outgoing view is always removed on pop, and on push only when removesFromViewOnPush() allows; here it
        // is true.
        if (from != null && (!isPush || removesFromViewOnPush())) {
            container.removeView(from);
        }
        // Skips a view that already has a parent, which addView would reject.
        if (to != null && to.getParent() == null) {
            container.addView(to);
        }
    }

    @Override
    public boolean removesFromViewOnPush() {
        return true;
    }
}
