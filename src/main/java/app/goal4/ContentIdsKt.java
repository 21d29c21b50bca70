package app.goal4;

import app.reminder.Reminder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.LocalDate;
import org.joda.time.base.BaseDateTime;

public abstract class ContentIdsKt {
   /**
    * Returns null for a null date or when P() returns null. Otherwise returns the milliseconds of
    * P()'s result.
    */
   public static final Long toEpochMillis(LocalDate $this$toEpochMillis) {
      return toMillisOrNull($this$toEpochMillis);
   }

   private static final Long toMillisOrNull(LocalDate $this$toMillisOrNull) {
      if ($this$toMillisOrNull != null) {
         BaseDateTime time = $this$toMillisOrNull.P();
         if (time != null) {
            return time.getMillis();
         }
      }
      return null;
   }

   // Replaces an empty id with one from generateId.
   public static final Reminder.Scheduled withGeneratedId(Reminder.Scheduled $this$withGeneratedId, Function0 generateId) {
      Intrinsics.checkNotNullParameter($this$withGeneratedId, "<this>");
      Intrinsics.checkNotNullParameter(generateId, "generateId");
      Reminder.Scheduled reminder;
      // generateId is called only when the id is empty. Any other id, even one made only of
      // spaces, keeps the same instance.
      if ($this$withGeneratedId.getId().length() == 0) {
         // Mask 6 is binary 110, so the second and third values are copied from the original and
         // only the id changes.
         reminder = Reminder.Scheduled.copy$default($this$withGeneratedId, (String)generateId.invoke(), null, null, 6, null);
      } else {
         reminder = $this$withGeneratedId;
      }

      return reminder;
   }

   public static final Reminder.Periodic withGeneratedId(Reminder.Periodic $this$withGeneratedId, Function0 generateId) {
      Intrinsics.checkNotNullParameter($this$withGeneratedId, "<this>");
      Intrinsics.checkNotNullParameter(generateId, "generateId");
      Reminder.Periodic reminder;
      if ($this$withGeneratedId.getId().length() == 0) {
         // Mask 2 is binary 10, so the second value is kept from the original and only the id
         // changes.
         reminder = Reminder.Periodic.copy$default($this$withGeneratedId, (String)generateId.invoke(), null, 2, null);
      } else {
         reminder = $this$withGeneratedId;
      }

      return reminder;
   }

   public static final Reminder withGeneratedId(Reminder $this$withGeneratedId, Function0 generateId) {
      Intrinsics.checkNotNullParameter($this$withGeneratedId, "<this>");
      Intrinsics.checkNotNullParameter(generateId, "generateId");
      Reminder reminder;
      // Picks an overload by runtime subtype. A Reminder that is neither Periodic nor Scheduled
      // throws NoWhenBranchMatchedException.
      if ($this$withGeneratedId instanceof Reminder.Periodic) {
         reminder = (Reminder)withGeneratedId((Reminder.Periodic)$this$withGeneratedId, generateId);
      } else {
         if (!($this$withGeneratedId instanceof Reminder.Scheduled)) {
            throw new NoWhenBranchMatchedException();
         }

         reminder = (Reminder)withGeneratedId((Reminder.Scheduled)$this$withGeneratedId, generateId);
      }

      return reminder;
   }
}
