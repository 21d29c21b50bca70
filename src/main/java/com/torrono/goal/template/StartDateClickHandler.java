/*
 * Zero-argument Kotlin function that forwards a click to the start-date callback of the screen
 * view it was built with.
 */
package com.torrono.goal.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StartDateClickHandler extends Lambda implements Function0 {
    final IxdaLorScreenView view;

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        // The callback is fetched at each call, so one set on the view after construction is still
        // the one invoked.
        this.view.getOnStartDateClick().invoke();
    }

    StartDateClickHandler(IxdaLorScreenView ixdaLorScreenView) {
        super(0);
        this.view = ixdaLorScreenView;
    }
}
