/*
 * Supplies an ActivityManager by pulling a Context from the injected provider and handing it to
 * SystemServiceModule.activityManager, then passing the result through Preconditions.c. The static
 * provideActivityManager holds that logic so it can run without a factory instance, while create
 * and the constructor only store the module and the provider.
 */
package app.di;

import android.app.ActivityManager;
import android.content.Context;
import yw.Preconditions;
import javax.inject.Provider;

public final class ActivityManagerFactory implements Provider<ActivityManager> {
    private final SystemServiceModule module;
    private final Provider<Context> provider;

    public ActivityManagerFactory(SystemServiceModule systemServiceModule, Provider<Context> provider) {
        this.module = systemServiceModule;
        this.provider = provider;
    }

    public static ActivityManager provideActivityManager(SystemServiceModule systemServiceModule, Context context) {
        return (ActivityManager) Preconditions.c(systemServiceModule.activityManager(context));
    }

    public static ActivityManagerFactory create(SystemServiceModule systemServiceModule, Provider<Context> provider) {
        return new ActivityManagerFactory(systemServiceModule, provider);
    }

    @Override // yy.Provider
    public ActivityManager get() {
        // The Context provider is queried on every get(), and no manager is kept between calls.
        return provideActivityManager(this.module, this.provider.get());
    }
}
