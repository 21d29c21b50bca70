/*
 * Supplies the single shared default callback for ActionCardItem. Invoking it does nothing and
 * returns Unit, as every Kotlin zero-argument function must.
 */
package com.torrono.app.helpcenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ActionCardItemNoOp extends Lambda implements Function0 {
    public static final ActionCardItemNoOp INSTANCE = new ActionCardItemNoOp();

    ActionCardItemNoOp() {
        super(0);
    }

    public final void invokeVoid() {
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
}
