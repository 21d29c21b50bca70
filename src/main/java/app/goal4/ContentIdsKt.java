/*
 * Kotlin-style extension helpers. One converts a Joda LocalDate to epoch milliseconds at the start
 * of that day. An overloaded withGeneratedId fills in a reminder's id when it is empty. The
 * Reminder overload dispatches on the concrete subtype to the Single or Recurring overload, and
 * those copy the reminder with a fresh id.
 */
package app.goal4;

import reminder.Reminder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.LocalDate;
import org.joda.time.base.BaseDateTime;

public abstract class ContentIdsKt {
   /**
    * A null date yields null instead of throwing, so optional dates can be passed straight
    * through.
    */
   public static final Long toEpochMillis(LocalDate $this$toEpochMillis) {
      return toMillisOrNull($this$toEpochMillis);
   }

   private static final Long toMillisOrNull(LocalDate $this$toMillisOrNull) {
      if ($this$toMillisOrNull != null) {
         // The no-argument toDateTimeAtStartOfDay uses the default time zone, so the same date
         // gives different millis in different zones.
         BaseDateTime time = $this$toMillisOrNull.toDateTimeAtStartOfDay();
         if (time != null) {
            return time.getMillis();
         }
      }
      return null;
   }

   // Replaces an empty id with one from generateId.
   public static final Reminder.Recurring withGeneratedId(Reminder.Recurring $this$withGeneratedId, Function0 generateId) {
      Intrinsics.checkNotNullParameter($this$withGeneratedId, "<this>");
      Intrinsics.checkNotNullParameter(generateId, "generateId");
      Reminder.Recurring reminder;
      // Only a zero-length id counts as missing; a blank id such as a single space is kept.
      // generateId is invoked only in this branch, so it runs at most once per call.
      if ($this$withGeneratedId.getId().length() == 0) {
         // copy replaces only the id and carries over the time and weekdays.
         reminder = $this$withGeneratedId.copy((String)generateId.invoke(), $this$withGeneratedId.getTime(), $this$withGeneratedId.getWeekdays());
      } else {
         // The same instance comes back, not a copy.
         reminder = $this$withGeneratedId;
      }

      return reminder;
   }

   public static final Reminder.Single withGeneratedId(Reminder.Single $this$withGeneratedId, Function0 generateId) {
      Intrinsics.checkNotNullParameter($this$withGeneratedId, "<this>");
      Intrinsics.checkNotNullParameter(generateId, "generateId");
      Reminder.Single reminder;
      // Same rule as the Recurring overload: only an empty id triggers generateId, and the copy
      // keeps the time.
      if ($this$withGeneratedId.getId().length() == 0) {
         reminder = $this$withGeneratedId.copy((String)generateId.invoke(), $this$withGeneratedId.getTime());
      } else {
         reminder = $this$withGeneratedId;
      }

      return reminder;
   }

   public static final Reminder withGeneratedId(Reminder $this$withGeneratedId, Function0 generateId) {
      Intrinsics.checkNotNullParameter($this$withGeneratedId, "<this>");
      Intrinsics.checkNotNullParameter(generateId, "generateId");
      Reminder reminder;
      // Single is checked first and Recurring second. Any other Reminder subtype reaches the throw
      // below.
      if ($this$withGeneratedId instanceof Reminder.Single) {
         reminder = (Reminder)withGeneratedId((Reminder.Single)$this$withGeneratedId, generateId);
      } else {
         if (!($this$withGeneratedId instanceof Reminder.Recurring)) {
            throw new NoWhenBranchMatchedException();
         }

         reminder = (Reminder)withGeneratedId((Reminder.Recurring)$this$withGeneratedId, generateId);
      }

      return reminder;
   }
}
