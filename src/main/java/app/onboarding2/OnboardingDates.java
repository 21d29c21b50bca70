/*
 * Holds one fixed DateTime, parsed once when the class loads, behind a static getter.
 */
package app.onboarding2;

import org.joda.time.DateTime;

public abstract class OnboardingDates {
   private static final DateTime cutoffDate = DateTime.parse("2020-07-10");

   public static final DateTime getCutoffDate() {
      return cutoffDate;
   }
}
