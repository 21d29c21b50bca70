package com.torrono.app.helpcenter;

import mz.a_2;

import nz.r_2;

import zy.x_2;

/**
 * Shared stateless no-argument handler; calling it has no effect.
 */
final class NoOpAction extends r_2 implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void invokeVoid() {
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke() {
        invokeVoid();
        return x_2.a;
    }
}
