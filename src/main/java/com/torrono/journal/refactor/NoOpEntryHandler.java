/*
 * Shared one-argument Kotlin function that accepts a timeline item and ignores it, apart from
 * rejecting null.
 */
package com.torrono.journal.refactor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.timeline.TimelineItem;

final class NoOpEntryHandler extends Lambda implements Function1 {
    public static final NoOpEntryHandler INSTANCE = new NoOpEntryHandler();

    public final void acceptEntry(TimelineItem timelineItem) {
        // A null item throws here even though nothing else is done with it.
        Intrinsics.checkNotNullParameter(timelineItem, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a TimelineItem fails in this cast.
        acceptEntry((TimelineItem) obj);
        return Unit.INSTANCE;
    }

    NoOpEntryHandler() {
        super(1);
    }
}
