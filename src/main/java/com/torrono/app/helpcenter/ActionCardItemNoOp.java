package com.torrono.app.helpcenter;

import mz.a_2;

import nz.r_2;

import zy.x_2;

/**
 * Shared default click handler for ActionCardItem; calling it has no effect.
 */
final class ActionCardItemNoOp extends r_2 implements a_2 {
    public static final ActionCardItemNoOp INSTANCE = new ActionCardItemNoOp();

    ActionCardItemNoOp() {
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
