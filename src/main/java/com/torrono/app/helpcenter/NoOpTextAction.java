/*
 * Shared one-argument callback that takes a HelpCenterItem, ignores it and returns Unit. The
 * Object overload casts to HelpCenterItem before anything else runs, so an argument of another
 * type throws ClassCastException.
 */
package com.torrono.app.helpcenter;

import kotlin.jvm.functions.Function1;
import nz.p_2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpTextAction extends Lambda implements Function1 {
    public static final NoOpTextAction INSTANCE = new NoOpTextAction();

    NoOpTextAction() {
        super(1);
    }

    public final void ignoreTextItem(HelpCenterItem it) {
        p_2.g(it, "it");
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object value) {
        ignoreTextItem((HelpCenterItem) value);
        return Unit.INSTANCE;
    }
}
