/*
 * Function1 bound to one JournalTabView that wraps each TimelineItem it receives in a
 * JournalEvent.ShowEntry and pushes it to that view's event subject; invoke casts the argument,
 * throws on null, and returns Unit.
 */
package com.torrono.app.home.tabs.journal;

import app.timeline.TimelineItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JournalTabEntryConsumer extends Lambda implements Function1 {
    final JournalTabView view;

    JournalTabEntryConsumer(JournalTabView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object p1) {
        dispatchEntry((TimelineItem) p1);
        return Unit.INSTANCE;
    }

    public final void dispatchEntry(TimelineItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        JournalTabView.getEventSubject(this.view).accept(new JournalEvent.ShowEntry(it));
    }
}
