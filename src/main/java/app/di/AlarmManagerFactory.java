/*
 * Supplies an AlarmManager by taking a Context from the injected provider and passing it to
 * SystemServiceModule.alarmManager, with the result run through Preconditions.c. The static
 * provideAlarmManager can be called without a factory instance; create and the constructor only
 * keep the module and provider.
 */
package app.di;

import android.app.AlarmManager;
import android.content.Context;
import yw.Preconditions;
import javax.inject.Provider;

public final class AlarmManagerFactory implements Provider<AlarmManager> {
    private final SystemServiceModule module;
    private final Provider<Context> provider;

    public AlarmManagerFactory(SystemServiceModule systemServiceModule, Provider<Context> provider) {
        this.module = systemServiceModule;
        this.provider = provider;
    }

    public static AlarmManager provideAlarmManager(SystemServiceModule systemServiceModule, Context context) {
        return (AlarmManager) Preconditions.c(systemServiceModule.alarmManager(context));
    }

    public static AlarmManagerFactory create(SystemServiceModule systemServiceModule, Provider<Context> provider) {
        return new AlarmManagerFactory(systemServiceModule, provider);
    }

    @Override // yy.Provider
    public AlarmManager get() {
        // A fresh Context is pulled from the provider on each get(), and the manager is not kept
        // between calls.
        return provideAlarmManager(this.module, this.provider.get());
    }
}
