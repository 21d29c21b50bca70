/*
 * Closed range of DateTimes that can be walked hour by hour through DateTimeHourIterator, with
 * Kotlin ClosedRange defaults for contains and isEmpty. Equality and hashing use both endpoints,
 * so two ranges are equal only when their start and end DateTimes are equal, zone and chronology
 * included.
 */
package app.util.time;

import java.util.Iterator;

import nz.p_2;

import org.joda.time.DateTime;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.ranges.ClosedRange;

public final class DateTimeHourRange implements Iterable, ClosedRange, KMappedMarker {
  private final DateTime endInclusive;
  private final DateTime start;

  public DateTimeHourRange(DateTime dateTime, DateTime dateTime2) {
    p_2.g(dateTime, "start");
    p_2.g(dateTime2, "endInclusive");
    this.start = dateTime;
    this.endInclusive = dateTime2;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof DateTimeHourRange)) {
        return false;
    }
    DateTimeHourRange dateTimeHourRange = (DateTimeHourRange) obj;
    return p_2.b(this.start, dateTimeHourRange.start) && p_2.b(this.endInclusive, dateTimeHourRange.endInclusive);
  }

  @Override
  public DateTime getEndInclusive() {
    return this.endInclusive;
  }

  @Override
  public DateTime getStart() {
    return this.start;
  }

  public int hashCode() {
    return (this.start.hashCode() * 31) + this.endInclusive.hashCode();
  }

  @Override
  public boolean contains(Comparable value) {
    // Delegates to the ClosedRange default, which is true when start <= value <= endInclusive by
    // compareTo.
    return ClosedRange.DefaultImpls.contains(this, value);
  }

  @Override
  public boolean isEmpty() {
    // Empty when start is after endInclusive. A range whose two ends are equal holds one value.
    return ClosedRange.DefaultImpls.isEmpty(this);
  }

  @Override
  public Iterator iterator() {
    // Each call returns a fresh iterator, so the range can be walked more than once.
    return new DateTimeHourIterator(getStart(), getEndInclusive());
  }

  public String toString() {
      return "DateTimeHourRange(start=" + this.start + ", endInclusive=" + this.endInclusive + ")";
  }
}
