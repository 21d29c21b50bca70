/*
 * A shared Function1 that takes an Integer, ignores its value and returns Unit.
 */
package com.torrono.design;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpIntConsumer extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    NoOpIntConsumer() {
        super(1);
    }

    /**
     * Because of unboxing, a null Integer throws NullPointerException instead of being ignored.
     */
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        accept(num.intValue());
        return Unit.INSTANCE;
    }

    public final void accept(int i) {
    }
}
