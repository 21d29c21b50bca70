/*
 * Shared zero-argument Kotlin function that ignores its call and returns Unit, serving where some
 * callback is required.
 */
package com.torrono.goal.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void invokeVoid() {
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }
}
