/*
 * Supplies an AudioConfig on demand by pulling the current RemoteConfigValues from its provider
 * and passing it to the ProvidersModule method that reads the audio configuration. The instance
 * get() resolves the dependency, while the static provideConfig only calls the module, and create
 * is the static way to build the factory.
 */
package app.di2;

import app.content.audio.AudioConfig;
import app.remoteconfig.RemoteConfigValues;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfigFactory implements Provider<AudioConfig> {
    private final ProvidersModule module;

    private final Provider<RemoteConfigValues> configRepositoryProvider;

    public ProvideConfigFactory(ProvidersModule module,
                                       Provider<RemoteConfigValues> configRepositoryProvider) {
        this.module = module;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public AudioConfig get() {
        return provideConfig(module, configRepositoryProvider.get());
    }

    public static AudioConfig provideConfig(ProvidersModule instance,
                                            RemoteConfigValues configRepository) {
        // A null result from the module is rejected here by throwing, so get() never hands out
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideConfig(configRepository));
    }

    public static ProvideConfigFactory create(ProvidersModule module,
                                                     Provider<RemoteConfigValues> configRepositoryProvider) {
        return new ProvideConfigFactory(module, configRepositoryProvider);
    }
}
