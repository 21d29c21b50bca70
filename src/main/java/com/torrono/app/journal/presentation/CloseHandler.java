/*
 * No-argument function bound to a JournalEntryScreenView that calls the view's onClose callback if
 * one is set, and returns Unit as Function0 requires.
 */
package com.torrono.app.journal.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseHandler extends Lambda implements Function0 {
    final /* synthetic */ JournalEntryScreenView this$0;

    CloseHandler(JournalEntryScreenView impl) {
        super(0);
        this.this$0 = impl;
    }

    public final void invokeCallback() {
        // The callback is read on each call, so one set after this handler was created is still
        // used.
        Function0 closeCallback = this.this$0.getOnClose();
        if (closeCallback != null) {
            closeCallback.invoke();
        }
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
