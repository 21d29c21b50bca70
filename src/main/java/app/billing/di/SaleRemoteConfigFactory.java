/*
 * Provider of SaleRemoteConfig: get() fetches a RemoteConfigStore from its provider and passes it
 * to RemoteConfigModule.provideSaleRemoteConfig, which reads and parses the "sale" key. Nothing is
 * cached, so each get() reads the store again.
 */
package app.billing.di;

import com.torrono.paywall.SaleRemoteConfig;

import app.remoteconfig.RemoteConfigStore;

import javax.inject.Provider;

public final class SaleRemoteConfigFactory implements Provider<SaleRemoteConfig> {
  private final RemoteConfigModule module;

  private final Provider<RemoteConfigStore> remoteConfigsProvider;

  public SaleRemoteConfigFactory(RemoteConfigModule module,
                                 Provider<RemoteConfigStore> remoteConfigsProvider) {
    this.module = module;
    this.remoteConfigsProvider = remoteConfigsProvider;
  }

  @Override
  public SaleRemoteConfig get() {
    return proxyProvideSaleRemoteConfig(module, remoteConfigsProvider.get());
  }

  public static SaleRemoteConfigFactory create(RemoteConfigModule module,
                                               Provider<RemoteConfigStore> remoteConfigsProvider) {
    return new SaleRemoteConfigFactory(module, remoteConfigsProvider);
  }

  public static SaleRemoteConfig proxyProvideSaleRemoteConfig(RemoteConfigModule instance,
                                                              RemoteConfigStore remoteConfigs) {
    // Unlike the paywall factories, this proxy does not pass the result through Preconditions.c.
    return instance.provideSaleRemoteConfig(remoteConfigs);
  }
}
