/*
 * Gives ActionTextItem its default click callback. It is a single shared instance whose invoke
 * does nothing and returns Unit.
 */
package com.torrono.app.helpcenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ActionTextItemNoOp extends Lambda implements Function0 {
    public static final ActionTextItemNoOp INSTANCE = new ActionTextItemNoOp();

    ActionTextItemNoOp() {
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
