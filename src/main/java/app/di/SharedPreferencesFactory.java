/*
 * Supplies SharedPreferences by pulling a Context from the injected provider and passing it to
 * SystemServiceModule.sharedPreferences, with the result run through Preconditions.c. The static
 * provideSharedPreferences can be called without a factory instance; create and the constructor
 * only keep the module and provider.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import yw.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Provider<SharedPreferences> {
    private final SystemServiceModule module;
    private final Provider<Context> provider;

    public SharedPreferencesFactory(SystemServiceModule systemServiceModule, Provider<Context> provider) {
        this.module = systemServiceModule;
        this.provider = provider;
    }

    public static SharedPreferencesFactory create(SystemServiceModule systemServiceModule, Provider<Context> provider) {
        return new SharedPreferencesFactory(systemServiceModule, provider);
    }

    public static SharedPreferences provideSharedPreferences(SystemServiceModule systemServiceModule, Context context) {
        return (SharedPreferences) Preconditions.c(systemServiceModule.sharedPreferences(context));
    }

    @Override // yy.Provider
    public SharedPreferences get() {
        // The Context is fetched anew on every get(), and this factory keeps no preferences object
        // between calls.
        return provideSharedPreferences(this.module, this.provider.get());
    }
}
