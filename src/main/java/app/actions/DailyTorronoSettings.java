/*
 * Immutable value holding one enabled flag, with equality, hash and text based on that flag alone,
 * so two instances with the same flag compare equal.
 */
package app.actions;

public final class DailyTorronoSettings {
   private final boolean isEnabled;

   public DailyTorronoSettings(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }

   public final boolean isEnabled() {
      return this.isEnabled;
   }

   @Override
   public boolean equals(Object other) {
      // instanceof also rejects null, so equals(null) returns false after the identity check.
      if (this == other) {
         return true;
      } else if (!(other instanceof DailyTorronoSettings)) {
         return false;
      } else {
         DailyTorronoSettings that = (DailyTorronoSettings)other;
         return this.isEnabled == that.isEnabled;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isEnabled);
   }

   @Override
   public String toString() {
      return "DailyTorronoSettings(isEnabled=" + this.isEnabled + ")";
   }
}
