/*
 * Zero-argument lambda, kept as a single INSTANCE, that returns PaywallRemoteConfig's default
 * config; RemoteConfigExtensionsKt passes it as the fallback for the "paywall" key.
 */
package app.billing.di;

import com.torrono.paywall.PaywallRemoteConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PaywallDefault extends Lambda implements Function0 {
  public static final PaywallDefault INSTANCE = new PaywallDefault();

  @Override
  public final PaywallRemoteConfig invoke() {
    return PaywallRemoteConfig.Companion.getDefaultConfig();
  }

  PaywallDefault() {
    super(0);
  }
}
