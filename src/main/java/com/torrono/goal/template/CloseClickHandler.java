/*
 * Zero-argument Kotlin function that forwards a click to the close callback of the screen view it
 * was built with.
 */
package com.torrono.goal.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseClickHandler extends Lambda implements Function0 {
    final IxdaLorScreenView view;

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        // The callback is read fresh on every call rather than stored, so replacing it on the view
        // later still takes effect.
        this.view.getOnCloseClick().invoke();
    }

    CloseClickHandler(IxdaLorScreenView ixdaLorScreenView) {
        super(0);
        this.view = ixdaLorScreenView;
    }
}
