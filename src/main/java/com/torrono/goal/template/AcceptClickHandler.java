/*
 * Zero-argument Kotlin function that forwards a click to the accept callback of the screen view it
 * was built with.
 */
package com.torrono.goal.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AcceptClickHandler extends Lambda implements Function0 {
    final IxdaLorScreenView view;

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        // The callback is looked up at each call, so a callback set on the view after construction
        // is the one that runs.
        this.view.getOnAcceptClick().invoke();
    }

    AcceptClickHandler(IxdaLorScreenView ixdaLorScreenView) {
        super(0);
        this.view = ixdaLorScreenView;
    }
}
