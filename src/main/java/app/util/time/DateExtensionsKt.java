/*
 * Joda-Time helpers for week bounds, day comparisons against the current date, and end-of-day
 * instants. Week days follow ISO numbering, where 1 is Monday and 7 is Sunday. The is-today family
 * compares against LocalDate.now in the default zone, so its results change at local midnight.
 */
package app.util.time;

import nz.p_2;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.ReadablePartial;

public abstract class DateExtensionsKt {
  public static final LocalDate lastDayOfWeek(LocalDate localDate) {
    p_2.g(localDate, "<this>");
    // For a Wednesday this returns the following Sunday, and a Sunday returns itself.
    LocalDate lastDay = localDate.withDayOfWeek(7);
    p_2.f(lastDay, "withDayOfWeek(...)");
    return lastDay;
  }

  public static final LocalDate firstDayOfWeek(LocalDate localDate) {
    p_2.g(localDate, "<this>");
    // For a Wednesday this returns the preceding Monday, and a Monday returns itself.
    LocalDate firstDay = localDate.withDayOfWeek(1);
    p_2.f(firstDay, "withDayOfWeek(...)");
    return firstDay;
  }

  public static final boolean isBeforeOrOverlapping(LocalDate localDate, ReadablePartial date) {
    p_2.g(localDate, "<this>");
    p_2.g(date, "date");
    // True when the receiver falls on or after date. For example, the 5th of a month against the
    // 3rd or the 5th gives true.
    return localDate.isAfter(date) || localDate.isEqual(date);
  }

  public static final boolean isAfterOrOverlapping(LocalDate localDate, ReadablePartial date) {
    p_2.g(localDate, "<this>");
    p_2.g(date, "date");
    // True when the receiver falls on or before date.
    return localDate.isBefore(date) || localDate.isEqual(date);
  }

  public final static boolean isToday(DateTime dateTime) {
    p_2.g(dateTime, "<this>");
    // Only the calendar date in the DateTime's own zone is compared, so any time of day on today's
    // date counts.
    return p_2.b(dateTime.toLocalDate(), LocalDate.now());
  }

  public final static boolean isToday(LocalDate localDate) {
    p_2.g(localDate, "<this>");
    return p_2.b(localDate, LocalDate.now());
  }

  public final static boolean isTomorrow(LocalDate localDate) {
    p_2.g(localDate, "<this>");
    return p_2.b(localDate, LocalDate.now().plusDays(1));
  }

  public final static boolean isYesterday(LocalDate localDate) {
    p_2.g(localDate, "<this>");
    return p_2.b(localDate, LocalDate.now().minusDays(1));
  }

  public final static DateTime startOfNextDay(DateTime dateTime) {
    p_2.g(dateTime, "<this>");
    // For example, 22:30 becomes the start of the next day. withTimeAtStartOfDay also resolves
    // days whose midnight falls in a daylight-saving gap.
    return dateTime.plusDays(1).withTimeAtStartOfDay();
  }

  public final static DateTime endOfDay(LocalDate localDate) {
    p_2.g(localDate, "<this>");
    // Gives the last millisecond of the day, in the default zone.
    return localDate.toDateTime(new LocalTime(23, 59, 59, 999));
  }

  public final static DateTime withEndOfDay(DateTime dateTime) {
    p_2.g(dateTime, "<this>");
    // Keeps the date and zone and replaces only the time of day.
    return dateTime.withTime(new LocalTime(23, 59, 59, 999));
  }
}
