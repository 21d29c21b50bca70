/*
 * Shared singleton no-argument function whose body is empty; invoking it only returns Unit, so it
 * fits any slot that needs a callback with no effect.
 */
package com.torrono.app.content.video;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class VideoNoOpCallback extends Lambda implements Function0 {
    public static final VideoNoOpCallback INSTANCE = new VideoNoOpCallback();

    @Override
    public Object invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }

    public final void invokeNoOp() {
    }

    VideoNoOpCallback() {
        super(0);
    }
}
