/*
 * Result callback that forwards outcomes to Firebase Crashlytics: success messages become log
 * lines, and errors are recorded as non-fatal exceptions.
 */
package app.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsLogger implements ResultCallback {

   private final FirebaseCrashlytics crashlytics;

   public CrashlyticsLogger(FirebaseCrashlytics crashlytics) {
      Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");

      this.crashlytics = crashlytics;
   }

   @Override
   public void onSuccess(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      // Log lines are attached to the next crash or exception report rather than sent alone.
      this.crashlytics.log(message);
   }

   @Override
   public void onError(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      this.crashlytics.recordException(throwable);
   }
}
