/*
 * Builds functions that turn a float x position on a chart into a short axis label, each counting
 * whole steps forward from a start value: days from a date, hours from an hour, months or weekdays
 * from a starting entry. Each factory returns an instance of a local Lambda class that captures
 * the factory's arguments. Its invoke unboxes any Number and hands it to format, which truncates
 * the float to an int before doing the arithmetic. The $default bridges swap in a fixed start when
 * the matching mask bit is set and ignore the argument passed.
 */
package app.graph.chart;

import android.content.res.Resources;
import app.date.DateFormatsKt;
import app.util.time.Month;
import app.util.time.Weekday;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.joda.time.LocalDate;

public abstract class AxisFormattersKt {
   public static final Function1<Float, String> dateAxisFormatter(final LocalDate startDate) {
      final class DateFormatter extends Lambda implements Function1 {
         DateFormatter() {
            super(1);
         }

         public final String format(float it) {
            // The cast truncates toward zero, so 2.9 adds 2 days; the pattern gives a two-digit
            // day and an unpadded month, e.g. the fifth of March prints as 05/3.
            String label = startDate.plusDays((int) it).toString("dd/M");
            return label;
         }

         @Override
         public Object invoke(Object o) {
            // Any Number works here, so an Integer or Double position is accepted as well as a
            // Float; anything else fails the cast.
            return this.format(((Number) o).floatValue());
         }
      }
      return new DateFormatter();
   }

   public static final Function1<Float, String> hourAxisFormatter(final int startHour) {
      final class HourFormatter extends Lambda implements Function1 {
         HourFormatter() {
            super(1);
         }

         public final String format(float it) {
            // Wraps past midnight: startHour 22 and position 3 give 25 % 24 = 1. The result stays
            // within 0..23 only while the sum is non-negative, because Java's % keeps the sign.
            return String.valueOf(((int) it + startHour) % 24);
         }

         @Override
         public Object invoke(Object o) {
            return this.format(((Number) o).floatValue());
         }
      }
      return new HourFormatter();
   }

   // Default-argument bridge: bit 1 of the mask selects start hour 0.
   public static Function1 hourAxisFormatter$default(int startHour, int mask, Object marker) {
      return hourAxisFormatter((mask & 1) != 0 ? 0 : startHour);
   }

   public static final Function1<Float, String> monthAxisFormatter(final Resources resources, final LocalDate date, final Month startMonth) {
      final class MonthFormatter extends Lambda implements Function1 {
         MonthFormatter() {
            super(1);
         }

         public final String format(float it) {
            // Offsets by the start month's ordinal and wraps to 1..12: ordinal 10 and position 3
            // give (13 % 12) + 1 = 2.
            int monthOfYear = ((int) it + startMonth.ordinal()) % 12 + 1;
            LocalDate.Property property = date.withMonthOfYear(monthOfYear).monthOfYear();
            return f20.l_2.Z0(DateFormatsKt.printProperty(resources, property), 3);
         }

         @Override
         public Object invoke(Object o) {
            return this.format(((Number) o).floatValue());
         }
      }
      return new MonthFormatter();
   }

   public static final Function1<Float, String> weekdayAxisFormatter(final Resources resources, final LocalDate date, final Weekday startDay) {
      final class WeekdayFormatter extends Lambda implements Function1 {
         WeekdayFormatter() {
            super(1);
         }

         public final String format(float it) {
            // Produces a Joda day-of-week number in 1..7: position 2 with a start ordinal of 6
            // gives (8 % 7) + 1 = 2, which picks the Tuesday of date's week.
            int dayOfWeek = ((int) it + startDay.ordinal()) % 7 + 1;
            LocalDate.Property property = date.withDayOfWeek(dayOfWeek).dayOfWeek();
            // Locale.ROOT keeps the lowercasing independent of the device's default locale rules.
            String label = f20.l_2.Z0(DateFormatsKt.printProperty(resources, property), 3).toLowerCase(Locale.ROOT);
            return label;
         }

         @Override
         public Object invoke(Object o) {
            return this.format(((Number) o).floatValue());
         }
      }
      return new WeekdayFormatter();
   }

   // Default-argument bridge: bit 4 of the mask selects Monday as the start day.
   public static Function1 weekdayAxisFormatter$default(Resources resources, LocalDate date, Weekday startDay, int mask, Object marker) {
      return weekdayAxisFormatter(resources, date, (mask & 4) != 0 ? Weekday.MONDAY : startDay);
   }
}
