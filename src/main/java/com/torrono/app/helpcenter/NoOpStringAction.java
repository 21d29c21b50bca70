package com.torrono.app.helpcenter;

import nz.p_2;
import nz.r_2;

import zy.x_2;

/**
 * Shared one-argument handler that ignores its String. The bridge casts its argument, so a value
 * of any other type throws ClassCastException.
 */
final class NoOpStringAction extends r_2 implements mz.l_2 {
    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    NoOpStringAction() {
        super(1);
    }

    public final void invoke(String it) {
        p_2.g(it, "it");
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object value) {
        invoke((String) value);
        return x_2.a;
    }
}
