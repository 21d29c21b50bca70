/*
 * Day-by-day counterpart of DateTimeHourIterator for LocalDateRange. It yields start, then each
 * following date up to and including endInclusive. A start after endInclusive yields nothing, and
 * equal ends yield exactly one date.
 */
package app.util.time;

import java.util.Iterator;

import nz.p_2;

import org.joda.time.LocalDate;

import kotlin.jvm.internal.markers.KMappedMarker;

final class LocalDateIterator implements Iterator<LocalDate>, KMappedMarker {
  private final LocalDate endInclusive;
  private LocalDate current;
  private final LocalDate start;

  public LocalDateIterator(LocalDate localDate, LocalDate localDate2) {
    p_2.g(localDate, "start");
    p_2.g(localDate2, "endInclusive");
    this.start = localDate;
    this.endInclusive = localDate2;
    this.current = localDate;
  }

  public boolean hasNext() {
    return this.current.compareTo(this.endInclusive) <= 0;
  }

  @Override
  public LocalDate next() {
    // For example, starting on the 30th of a 30-day month returns the 30th and moves on to the 1st
    // of the next month, because plusDays rolls the month over.
    LocalDate date = this.current;
    LocalDate nextDate = date.plusDays(1);
    p_2.f(nextDate, "plusDays(...)");
    this.current = nextDate;
    return date;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
