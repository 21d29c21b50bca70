/*
 * Converts between Weekday values and the lowercase three-letter day codes read from stored
 * alnotec data. parseDay and formatDay are exact inverses over the seven days.
 */
package app.goal.mapper;

import app.util.time.Weekday;

import kotlin.NoWhenBranchMatchedException;

public abstract class WeekdayMapper {
   public static final Weekday parseDay(String day) {
      Weekday weekday;
      // Matching is exact and case-sensitive, so "Mon" or "monday" fall through to the exception
      // below.
      switch (day) {
      case "fri":
         weekday = Weekday.FRIDAY;
         return weekday;
      case "mon":
         weekday = Weekday.MONDAY;
         return weekday;
      case "sat":
         weekday = Weekday.SATURDAY;
         return weekday;
      case "sun":
         weekday = Weekday.SUNDAY;
         return weekday;
      case "thu":
         weekday = Weekday.THURSDAY;
         return weekday;
      case "tue":
         weekday = Weekday.TUESDAY;
         return weekday;
      case "wed":
         weekday = Weekday.WEDNESDAY;
         return weekday;
      default:
         break;
      }

      throw new IllegalArgumentException("Unknown day string " + day);
   }

   public static final String formatDay(Weekday weekday) {
      String day;
      // The default branch is reached only by a Weekday value not listed among these seven cases.
      switch (weekday) {
      case MONDAY:
         day = "mon";
         break;
      case TUESDAY:
         day = "tue";
         break;
      case WEDNESDAY:
         day = "wed";
         break;
      case THURSDAY:
         day = "thu";
         break;
      case FRIDAY:
         day = "fri";
         break;
      case SATURDAY:
         day = "sat";
         break;
      case SUNDAY:
         day = "sun";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return day;
   }
}
