/*
 * Provides the FirebaseCrashlytics object by asking FirebaseModule on every get() call;
 * Crashlytics' getInstance hands back the default app's shared instance, so repeated calls yield
 * the same object.
 */
package app.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsFactory implements javax.inject.Provider {
  private final FirebaseModule module;

  public CrashlyticsFactory(FirebaseModule module) {
    this.module = module;
  }
  
  public static FirebaseCrashlytics crashlytics(FirebaseModule instance) {
    return (FirebaseCrashlytics) yw.b_2.c(instance.crashlytics());
  }
  
  public static CrashlyticsFactory create(FirebaseModule module) {
    return new CrashlyticsFactory(module);
  }
  
  @Override
  public FirebaseCrashlytics get() {
    return crashlytics(this.module);
  }
}
