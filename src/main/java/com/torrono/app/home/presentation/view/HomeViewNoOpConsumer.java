/*
 * Function1 singleton that takes a Tab, checks only that it is not null, and does nothing else;
 * invoke casts its argument to Tab and returns Unit.
 */
package com.torrono.app.home.presentation.view;

import app.home2.Tab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HomeViewNoOpConsumer extends Lambda implements Function1 {
    public static final HomeViewNoOpConsumer INSTANCE = new HomeViewNoOpConsumer();

    HomeViewNoOpConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ignore((Tab) p1);
        return Unit.INSTANCE;
    }

    public final void ignore(Tab it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
