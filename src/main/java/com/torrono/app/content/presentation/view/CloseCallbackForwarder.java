/*
 * Runs the content view's close callback when invoked as a no-argument Kotlin function; nothing
 * happens if the view has none.
 */
package com.torrono.app.content.presentation.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CloseCallbackForwarder extends Lambda implements Function0 {
    final ContentView view;

    @Override
    public Object invoke() {
        invokeClose();
        return Unit.INSTANCE;
    }

    public final void invokeClose() {
        // The callback is looked up on each call, not captured at construction.
        Function0 onClose = this.view.getOnClose();
        if (onClose != null) {
            onClose.invoke();
        }
    }

    CloseCallbackForwarder(ContentView contentView) {
        super(0);
        this.view = contentView;
    }
}
