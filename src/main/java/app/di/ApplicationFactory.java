/*
 * Exposes the Application held by an ApplicationModule as a Provider. get() delegates to
 * provideApplication, which reads getApplication() and passes it through Preconditions.c.
 */
package app.di;

import android.app.Application;
import yw.Preconditions;
import javax.inject.Provider;

public final class ApplicationFactory implements Provider<Application> {
    private final ApplicationModule module;

    public ApplicationFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static Application provideApplication(ApplicationModule applicationModule) {
        return (Application) Preconditions.c(applicationModule.getApplication());
    }

    public static ApplicationFactory create(ApplicationModule applicationModule) {
        return new ApplicationFactory(applicationModule);
    }

    @Override // yy.Provider
    public Application get() {
        // No instance is stored, so every get() returns whatever the module holds at that moment.
        return provideApplication(this.module);
    }
}
