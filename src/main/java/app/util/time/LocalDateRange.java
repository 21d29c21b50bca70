/*
 * Closed range of LocalDates that can be walked day by day through LocalDateIterator, with
 * containment and emptiness from Kotlin's ClosedRange defaults. Equality and hashing use both
 * endpoints. A range whose ends are equal contains and iterates exactly that one date.
 */
package app.util.time;

import java.util.Iterator;

import nz.p_2;

import org.joda.time.LocalDate;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.ranges.ClosedRange;

public final class LocalDateRange implements Iterable, ClosedRange, KMappedMarker {
  private final LocalDate endInclusive;
  private final LocalDate start;

  public LocalDateRange(LocalDate localDate, LocalDate localDate2) {
    p_2.g(localDate, "start");
    p_2.g(localDate2, "endInclusive");
    this.start = localDate;
    this.endInclusive = localDate2;
  }

  public boolean contains(Comparable comparable) {
      // The generic overload casts its argument, so a non-LocalDate throws ClassCastException
      // rather than returning false.
      return contains((LocalDate) comparable);
  }

  @Override
  public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof LocalDateRange)) {
          return false;
      }
    LocalDateRange localDateRange = (LocalDateRange) obj;
      return p_2.b(this.start, localDateRange.start) && p_2.b(this.endInclusive, localDateRange.endInclusive);
  }

  public boolean contains(LocalDate localDate) {
      // True when start <= localDate <= endInclusive. For example, a range from the 1st to the 7th
      // of a month contains the 7th.
      return ClosedRange.DefaultImpls.contains(this, localDate);
  }

  @Override
  public LocalDate getEndInclusive() {
    return this.endInclusive;
  }

  @Override
  public LocalDate getStart() {
    return this.start;
  }

  public int hashCode() {
    return (this.start.hashCode() * 31) + this.endInclusive.hashCode();
  }

  @Override
  public boolean isEmpty() {
    // Empty only when start is after endInclusive.
    return ClosedRange.DefaultImpls.isEmpty(this);
  }

  @Override
  public Iterator iterator() {
    // A new iterator is created per call, so every loop over the same range begins again at start.
    return new LocalDateIterator(getStart(), getEndInclusive());
  }

  public String toString() {
      return "LocalDateRange(start=" + this.start + ", endInclusive=" + this.endInclusive + ")";
  }
}
