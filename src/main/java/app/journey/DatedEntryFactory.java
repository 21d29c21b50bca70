/*
 * Maps a LocalDate to a Pair of that day's starting DateTime and a StartOfDay timeline item. The
 * item carries the DailyQuote quote for the date and the image URL for the date. TimelineMapper
 * passes its INSTANCE when it adds day entries to the timeline.
 */
package app.journey;

import app.quote.DailyQuote;
import app.quote.Quote;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import app.timeline.TimelineItem;

import kotlin.Pair;
import zy.s_2;

final class DatedEntryFactory extends Lambda implements Function1 {

    public static final DatedEntryFactory INSTANCE = new DatedEntryFactory();

    DatedEntryFactory() {

        super(1);
    }

    public final Pair toDatedEntry(LocalDate it) {

        // Joda uses the default time zone here, and this one DateTime becomes both the Pair's key
        // and the item's time.
        DateTime startOfDayDateTime = it.toDateTimeAtStartOfDay();

        p_2.d(it);

        Quote quote = DailyQuote.quoteForDate(it);

        // The start-of-day timestamp string serves as the item id, so two entries for the same
        // date get the same id.
        String id = startOfDayDateTime.toString();

        p_2.f(id, "toString(...)");

        p_2.d(startOfDayDateTime);

        String quoteBody = quote.getBody();
        String quoteAuthor = quote.getAuthor();
        String quoteImageUrl = DailyQuote.imageUrlForDate(it);

        return s_2.a(startOfDayDateTime, new TimelineItem.GoalEvent.StartOfDay(id, startOfDayDateTime, quoteBody, quoteAuthor, quoteImageUrl));
    }

    @Override
    public Object invoke(Object p1) {

        return toDatedEntry((LocalDate)p1);
    }
}
