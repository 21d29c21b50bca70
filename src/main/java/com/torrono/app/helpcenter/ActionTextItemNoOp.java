package com.torrono.app.helpcenter;

import mz.a_2;

import nz.r_2;

import zy.x_2;

/**
 * Shared default click handler for ActionTextItem; calling it has no effect.
 */
final class ActionTextItemNoOp extends r_2 implements a_2 {
    public static final ActionTextItemNoOp INSTANCE = new ActionTextItemNoOp();

    ActionTextItemNoOp() {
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
