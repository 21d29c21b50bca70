/*
 * Shared zero-argument Kotlin function that performs no work and returns Unit, for callers that
 * must pass some callback.
 */
package com.torrono.goal.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SilentAction extends Lambda implements Function0 {
    public static final SilentAction INSTANCE = new SilentAction();

    public final void invokeVoid() {
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    SilentAction() {
        super(0);
    }
}
