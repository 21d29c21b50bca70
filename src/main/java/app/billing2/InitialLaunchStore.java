/*
 * Stores a launch timestamp in milliseconds under the key initial_launch and reads it back as a
 * DateTime.
 */
package app.billing2;

import android.content.SharedPreferences;
import kotlinjvm.Intrinsics;
import org.joda.time.DateTime;

public final class InitialLaunchStore {
   private final SharedPreferences sharedPreferences;

   public InitialLaunchStore(SharedPreferences sharedPreferences) {
      Intrinsics.g(sharedPreferences, "sharedPreferences");
      this.sharedPreferences = sharedPreferences;
   }

   public final DateTime getInitialLaunch() {
      long initialLaunch = this.sharedPreferences.getLong("initial_launch", 0L);
      // A missing key reads as 0 and returns null, so a stored value of exactly 0 would also read
      // as absent.
      return initialLaunch == 0L ? null : new DateTime(initialLaunch);
   }

   public final void saveInitialLaunch() {
      SharedPreferences.Editor editor = this.sharedPreferences.edit();
      Intrinsics.f(editor, "editor");
      editor.putLong("initial_launch", DateTime.now().getMillis());
      // commit() writes synchronously, and each call overwrites any earlier timestamp.
      editor.commit();
   }
}
