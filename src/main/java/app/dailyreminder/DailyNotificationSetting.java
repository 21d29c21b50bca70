/*
 * Immutable value holding a reminder time and an on/off flag, compared field by field in equals
 * and hashCode. copy builds a fresh instance. copyWithDefaults first takes each field from either
 * the arguments or the existing setting, according to the mask, and then calls copy.
 */
package app.dailyreminder;

import java.util.Objects;

import org.joda.time.LocalTime;

public final class DailyNotificationSetting extends SettingsDefaults {
   private final LocalTime time;
   private final boolean active;

   public DailyNotificationSetting(LocalTime time, boolean active) {
      super();
      this.time = time;
      this.active = active;
   }

   // Bit 1 of the mask keeps the current time, bit 2 keeps the current active flag.
   public static DailyNotificationSetting copyWithDefaults(DailyNotificationSetting setting, LocalTime time, boolean active, int mask, Object unused) {
      // Example: mask 1 with active true keeps setting's time and sets the flag to true, while
      // mask 3 returns a copy equal to setting. The last argument is never read.
      if ((mask & 1) != 0) {
         time = setting.time;
      }

      if ((mask & 2) != 0) {
         active = setting.active;
      }

      return setting.copy(time, active);
   }

   public final DailyNotificationSetting copy(LocalTime time, boolean active) {
      return new DailyNotificationSetting(time, active);
   }

   public final LocalTime getTime() {
      return this.time;
   }

   public final boolean isActive() {
      return this.active;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DailyNotificationSetting)) {
         return false;
      } else {
         DailyNotificationSetting otherSetting = (DailyNotificationSetting)other;
         if (!Objects.equals(this.time, otherSetting.time)) {
            return false;
         } else {
            return this.active == otherSetting.active;
         }
      }
   }

   @Override
   public int hashCode() {
      // With active true the hash is time.hashCode() * 31 + 1231, and with false the added term is
      // 1237.
      return this.time.hashCode() * 31 + Boolean.hashCode(this.active);
   }

   @Override
   public String toString() {
      return "DailyNotificationSetting(time=" + this.time + ", isActive=" + this.active + ")";
   }
}
