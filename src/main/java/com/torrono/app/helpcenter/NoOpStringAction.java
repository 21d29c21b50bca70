/*
 * Shared one-argument callback that accepts a String, ignores it and returns Unit. The Object
 * overload casts its argument to String first, so an argument of any other type throws
 * ClassCastException.
 */
package com.torrono.app.helpcenter;

import kotlin.jvm.functions.Function1;
import nz.p_2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpStringAction extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }
}
