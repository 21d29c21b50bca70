/*
 * Helper for Conductor controllers that opens another controller on the caller's own router,
 * animating both its entry and its exit with a fade-slide transition.
 */
package app.util;

import app.transition.FadeSlideTransition;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;

public abstract class ControllerKt {

    // Pushes the controller onto this controller's router, using the same change handler both ways.
    public static final void connectController(final Controller $this$connectController, final Controller controller) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$connectController, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "controller");
        // Each direction gets its own FadeSlideTransition instance. The pushed controller goes on
        // top of this router's stack, and when it is popped the pop handler animates its removal.
        $this$connectController
                .getRouter()
                .pushController(
                        RouterTransaction.with(controller)
                                .pushChangeHandler(
                                        new FadeSlideTransition()
                                )
                                .popChangeHandler(
                                        new FadeSlideTransition()
                                )
                );
    }
}
