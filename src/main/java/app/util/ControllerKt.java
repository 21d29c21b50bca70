package app.util;

import app.transition.FadeSlideTransition;

import t6.e_2;
import t6.j_2;

public abstract class ControllerKt {

    // Pushes the controller onto this controller's router, using the same change handler both ways.
    public static final void connectController(final e_2 $this$connectController, final e_2 controller) {
        // Both null checks run before anything is pushed, so a null argument throws with nothing
        // changed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$connectController, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "controller");
        // h and f each receive their own new FadeSlideTransition instance rather than one shared
        // object.
        $this$connectController
                .s1()
                .P(
                        j_2.g
                                .a(controller)
                                .h(
                                        new FadeSlideTransition()
                                )
                                .f(
                                        new FadeSlideTransition()
                                )
                );
    }
}
