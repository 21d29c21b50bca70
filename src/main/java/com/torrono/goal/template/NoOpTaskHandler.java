/*
 * Shared one-argument Kotlin function that accepts a task and does nothing with it beyond
 * rejecting null.
 */
package com.torrono.goal.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpTaskHandler extends Lambda implements Function1 {
    public static final NoOpTaskHandler INSTANCE = new NoOpTaskHandler();

    public final void acceptTask(IxdaLorScreenTask ixdaLorScreenTask) {
        // A null task throws here even though nothing else is done with it.
        Intrinsics.checkNotNullParameter(ixdaLorScreenTask, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type fails in this cast.
        acceptTask((IxdaLorScreenTask) obj);
        return Unit.INSTANCE;
    }

    NoOpTaskHandler() {
        super(1);
    }
}
