/*
 * Module whose single method provides SaleRemoteConfig by delegating to
 * RemoteConfigExtensionsKt.saleRemoteConfig, which reads the "sale" key each time it is called.
 */
package app.billing.di;

import com.torrono.paywall.SaleRemoteConfig;

import app.remoteconfig.RemoteConfigStore;

import nz.Intrinsics;

public final class RemoteConfigModule {
  public final SaleRemoteConfig provideSaleRemoteConfig(RemoteConfigStore remoteConfigs) {
    Intrinsics.g(remoteConfigs, "remoteConfigs");
    return RemoteConfigExtensionsKt.saleRemoteConfig(remoteConfigs);
  }
}
