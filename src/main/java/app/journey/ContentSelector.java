/*
 * Function object that turns a Pair of a date and a timeline item into its second element, cast to
 * TimelineItem. TimelineMapper passes the shared INSTANCE when it produces the final item list.
 */
package app.journey;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import app.timeline.TimelineItem;

import kotlin.Pair;

final class ContentSelector extends Lambda implements Function1 {

    public static final ContentSelector INSTANCE = new ContentSelector();

    ContentSelector() {

        super(1);
    }

    public final TimelineItem toContent(Pair it) {

        p_2.g(it, "it");

        // A second element that is not a TimelineItem fails here with ClassCastException.
        return (TimelineItem)it.getSecond();
    }

    @Override
    public Object invoke(Object p1) {

        return toContent((Pair)p1);
    }
}
