package com.torrono.app.content.video;

import mz.Function0;

import nz.Lambda;

import zy.Unit;

/**
 * Shared stateless instance; invoking it does nothing and returns Unit.
 */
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
