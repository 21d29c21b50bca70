package com.torrono.app.helpcenter;

import nz.p_2;
import nz.r_2;

import zy.x_2;

/**
 * Shared one-argument handler that ignores the HelpCenterItem it receives.
 */
final class NoOpTextAction extends r_2 implements mz.l_2 {
    public static final NoOpTextAction INSTANCE = new NoOpTextAction();

    NoOpTextAction() {
        super(1);
    }

    public final void ignoreTextItem(HelpCenterItem it) {
        p_2.g(it, "it");
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object value) {
        // An argument that is not a HelpCenterItem fails this cast with ClassCastException.
        ignoreTextItem((HelpCenterItem) value);
        return x_2.a;
    }
}
