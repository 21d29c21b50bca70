/*
 * Injection provider that builds a CrashlyticsLogger from a FirebaseCrashlytics supplied by
 * another provider.
 */
package app.logging;

import javax.inject.Provider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsLoggerProvider implements Provider<CrashlyticsLogger> {
   private final Provider<FirebaseCrashlytics> provider;

   public CrashlyticsLoggerProvider(Provider<FirebaseCrashlytics> provider) {
      this.provider = provider;
   }

   @Override
   public CrashlyticsLogger get() {
      // Each call fetches the Crashlytics instance and creates a new logger; nothing is cached
      // here.
      return newInstance((FirebaseCrashlytics)this.provider.get());
   }

   public static CrashlyticsLoggerProvider of(Provider<FirebaseCrashlytics> provider) {
      return new CrashlyticsLoggerProvider(provider);
   }

   /**
    * Lets callers build a logger directly from an instance they already hold.
    */
   public static CrashlyticsLogger newInstance(FirebaseCrashlytics crashlytics) {
      return new CrashlyticsLogger(crashlytics);
   }
}
