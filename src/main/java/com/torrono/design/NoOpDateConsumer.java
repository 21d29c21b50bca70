/*
 * A single shared Function1 that accepts a LocalDate, ignores it and returns Unit.
 */
package com.torrono.design;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.LocalDate;

final class NoOpDateConsumer extends Lambda<Unit> implements Function1<LocalDate, Unit> {
    public static final NoOpDateConsumer INSTANCE = new NoOpDateConsumer();

    NoOpDateConsumer() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(LocalDate localDate) {
        accept(localDate);
        return Unit.INSTANCE;
    }

    /**
     * The method does nothing with the date, but a null argument still fails Kotlin's parameter
     * check and throws.
     */
    public final void accept(LocalDate it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
