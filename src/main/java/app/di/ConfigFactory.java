/*
 * Supplies the BuildType from ApplicationModule.getConfig() through the Provider interface,
 * passing the value through Preconditions.c. Because getConfig returns a constant, each get()
 * yields BuildType.RELEASE.
 */
package app.di;

import app.common.BuildType;
import yw.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory implements Provider<BuildType> {
    private final ApplicationModule module;

    public ConfigFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static BuildType provideConfig(ApplicationModule applicationModule) {
        return (BuildType) Preconditions.c(applicationModule.getConfig());
    }

    public static ConfigFactory create(ApplicationModule applicationModule) {
        return new ConfigFactory(applicationModule);
    }

    @Override // yy.Provider
    public BuildType get() {
        return provideConfig(this.module);
    }
}
