/*
 * Steps through DateTime values one hour at a time, from start up to and including endInclusive,
 * and backs DateTimeHourRange. A start after endInclusive produces nothing. If the gap is not a
 * whole number of hours, the last value is the final hourly step that does not pass endInclusive.
 */
package app.util.time;

import java.util.Iterator;

import nz.p_2;

import org.joda.time.DateTime;

import kotlin.jvm.internal.markers.KMappedMarker;

final class DateTimeHourIterator implements Iterator<DateTime>, KMappedMarker {
  private final DateTime endInclusive;
  private DateTime current;
  private final DateTime start;

  public DateTimeHourIterator(DateTime dateTime, DateTime dateTime2) {
    p_2.g(dateTime, "start");
    p_2.g(dateTime2, "endInclusive");
    this.start = dateTime;
    this.endInclusive = dateTime2;
    this.current = dateTime;
  }

  public boolean hasNext() {
    // compareTo orders by instant, so an end expressed in another zone still bounds the walk
    // correctly.
    return this.current.compareTo(this.endInclusive) <= 0;
  }

  @Override
  public DateTime next() {
    // Returns the current value and then advances. For example, a start of 10:00 yields 10:00 and
    // leaves 11:00 pending.
    DateTime dateTime = this.current;
    DateTime plusHours = dateTime.plusHours(1);
    p_2.f(plusHours, "plusHours(...)");
    this.current = plusHours;
    return dateTime;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
