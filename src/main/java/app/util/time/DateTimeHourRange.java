package app.util.time;

import java.util.Iterator;

import nz.p_2;

import org.joda.time.DateTime;

import oz.a_2;

import tz.f_2;

/**
 * Equality and hash use only start and endInclusive. The hash is start.hashCode() * 31 +
 * endInclusive.hashCode(), e.g. 2 * 31 + 5 = 67.
 */
public final class DateTimeHourRange implements Iterable, f_2, a_2 {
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
  public DateTime f() {
    return this.endInclusive;
  }

  @Override
  public DateTime d() {
    return this.start;
  }

  public int hashCode() {
    return (this.start.hashCode() * 31) + this.endInclusive.hashCode();
  }

  @Override
  public boolean isEmpty() {
    return f_2.a_2.b(this);
  }

  /**
   * Creates a fresh iterator on every call, so the same range can be walked more than once.
   */
  @Override
  public Iterator iterator() {
    return new DateTimeHourIterator(d(), f());
  }

  public String toString() {
      return "DateTimeHourRange(start=" + this.start + ", endInclusive=" + this.endInclusive + ")";
  }
}
