/*
 * Injection provider that asks the manager provider for a RemoteConfigManager on each get() and
 * passes it through ConfigModule as a RemoteConfigStore.
 */
package app.remoteconfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModuleProvideConfigsFactory implements Provider<RemoteConfigStore> {
    private final Provider<RemoteConfigManager> configsProvider;
    private final ConfigModule module;

    public ConfigModuleProvideConfigsFactory(ConfigModule configModule, Provider<RemoteConfigManager> provider) {
        this.module = configModule;
        this.configsProvider = provider;
    }

    public static ConfigModuleProvideConfigsFactory create(ConfigModule configModule, Provider<RemoteConfigManager> provider) {
        return new ConfigModuleProvideConfigsFactory(configModule, provider);
    }

    public static RemoteConfigStore provideConfigs(ConfigModule configModule, RemoteConfigManager remoteConfigManager) {
        // A null result from the module throws a NullPointerException instead of being injected.
        return (RemoteConfigStore) Preconditions.checkNotNullFromProvides(configModule.provideConfigs(remoteConfigManager));
    }

    @Override // javax.inject.Provider
    public RemoteConfigStore get() {
        // Whether each call yields a new manager depends on the wrapped provider.
        return provideConfigs(this.module, (RemoteConfigManager) this.configsProvider.get());
    }
}
