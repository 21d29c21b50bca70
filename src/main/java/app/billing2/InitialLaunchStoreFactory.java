/*
 * A Provider that builds a new InitialLaunchStore on each get() from the SharedPreferences that
 * its single provider yields.
 */
package app.billing2;

import android.content.SharedPreferences;
import javax.inject.Provider;

public final class InitialLaunchStoreFactory implements Provider {
   private final Provider sharedPreferencesProvider;

   public InitialLaunchStoreFactory(Provider sharedPreferencesProvider) {
      this.sharedPreferencesProvider = sharedPreferencesProvider;
   }

   public static InitialLaunchStoreFactory create(Provider sharedPreferencesProvider) {
      return new InitialLaunchStoreFactory(sharedPreferencesProvider);
   }

   /**
    * Builds the store directly from a resolved SharedPreferences.
    */
   public static InitialLaunchStore newInstance(SharedPreferences sharedPreferences) {
      return new InitialLaunchStore(sharedPreferences);
   }

   @Override
   public InitialLaunchStore get() {
      // A provider result that is not a SharedPreferences throws ClassCastException here.
      return newInstance((SharedPreferences)this.sharedPreferencesProvider.get());
   }
}
