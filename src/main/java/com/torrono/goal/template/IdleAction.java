/*
 * Shared zero-argument Kotlin function with an empty body that returns Unit, usable as a default
 * callback that performs nothing.
 */
package com.torrono.goal.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IdleAction extends Lambda implements Function0 {
    public static final IdleAction INSTANCE = new IdleAction();

    public final void invokeVoid() {
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    IdleAction() {
        super(0);
    }
}
