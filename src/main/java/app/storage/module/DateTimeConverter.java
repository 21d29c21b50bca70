/*
 * Converts between a Joda DateTime and epoch milliseconds for storage, passing null through in
 * both directions. Reading back always yields a UTC DateTime, which keeps the instant but not the
 * original zone.
 */
package app.storage.module;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class DateTimeConverter {
   public final Long toMillis(DateTime dateTime) {
      Long millis;
      if (dateTime != null) {
         millis = dateTime.getMillis();
      } else {
         millis = null;
      }

      return millis;
   }

   public final DateTime fromMillis(Long millis) {
      DateTime dateTime;
      if (millis != null) {
         dateTime = new DateTime(millis.longValue(), DateTimeZone.UTC);
      } else {
         dateTime = null;
      }

      return dateTime;
   }
}
