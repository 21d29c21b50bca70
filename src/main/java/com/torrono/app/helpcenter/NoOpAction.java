/*
 * Shared zero-argument callback that does nothing and returns Unit. It can serve as a Function0
 * default wherever no action should run.
 */
package com.torrono.app.helpcenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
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
