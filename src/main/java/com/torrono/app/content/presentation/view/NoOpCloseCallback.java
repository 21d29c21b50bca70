/*
 * Shared singleton no-argument function with an empty body; invoking it only returns Unit, for
 * places that need a close callback but no action.
 */
package com.torrono.app.content.presentation.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpCloseCallback extends Lambda implements Function0 {
    public static final NoOpCloseCallback INSTANCE = new NoOpCloseCallback();

    @Override
    public Object invoke() {
        invokeClose();
        return Unit.INSTANCE;
    }

    public final void invokeClose() {
    }

    NoOpCloseCallback() {
        super(0);
    }
}
