/*
 * Provides FirebaseAnalytics by pulling a Context from the injected provider and passing it to
 * FirebaseModule.analytics, once per get() call.
 */
package app.di;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsFactory implements javax.inject.Provider {
  private final FirebaseModule module;
  
  private final javax.inject.Provider provider;
  
  public FirebaseAnalyticsFactory(FirebaseModule module, javax.inject.Provider provider) {
    this.module = module;
    this.provider = provider;
  }
  
  public static FirebaseAnalytics analytics(FirebaseModule instance, Context context) {
    return (FirebaseAnalytics) yw.b_2.c(instance.analytics(context));
  }
  
  public static FirebaseAnalyticsFactory create(FirebaseModule module, javax.inject.Provider provider) {
    return new FirebaseAnalyticsFactory(module, provider);
  }
  
  @Override
  public FirebaseAnalytics get() {
    // The provider must yield an android Context; any other type fails the cast here with
    // ClassCastException, on get() and not when the factory is built.
    return analytics(this.module, (Context) this.provider.get());
  }
}
