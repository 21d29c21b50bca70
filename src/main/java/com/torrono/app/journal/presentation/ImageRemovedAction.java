/*
 * No-argument function bound to a JournalEntryScreenView that calls the view's onImageRemoved
 * callback, doing nothing when it is null, and returns Unit.
 */
package com.torrono.app.journal.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageRemovedAction extends Lambda implements Function0 {
    final /* synthetic */ JournalEntryScreenView this$0;

    ImageRemovedAction(JournalEntryScreenView impl) {
        super(0);
        this.this$0 = impl;
    }

    public final void invokeCallback() {
        // The callback is fetched at call time rather than captured in the constructor, so a later
        // replacement takes effect.
        Function0 imageRemovedCallback = this.this$0.getOnImageRemoved();
        if (imageRemovedCallback != null) {
            imageRemovedCallback.invoke();
        }
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
