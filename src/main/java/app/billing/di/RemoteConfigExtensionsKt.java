/*
 * Static helpers, written as Kotlin extension functions on RemoteConfigStore, that read the
 * paywall, sale and products keys through getParsedValue, each with its own parser and fallback
 * lambda, and that test for the hard-paywall key. Each parsed result is cast to the expected
 * config type, so the parser paired with a key must return that type.
 */
package app.billing.di;

import com.torrono.paywall.PaywallRemoteConfig;
import com.torrono.paywall.ProductsRemoteConfig;
import com.torrono.paywall.SaleRemoteConfig;

import app.remoteconfig.RemoteConfigStore;

import nz.Intrinsics;

public abstract class RemoteConfigExtensionsKt {
  public static final PaywallRemoteConfig paywallRemoteConfig(RemoteConfigStore $this$paywallRemoteConfig) {
    Intrinsics.g($this$paywallRemoteConfig, "<this>");
    return (PaywallRemoteConfig)$this$paywallRemoteConfig.getParsedValue("paywall", PaywallParser.INSTANCE, PaywallDefault.INSTANCE);
  }

  public static final boolean isHardPaywallEnabled(RemoteConfigStore $this$isHardPaywallEnabled) {
    Intrinsics.g($this$isHardPaywallEnabled, "<this>");
    return $this$isHardPaywallEnabled.hasKey("ab_hard_paywall");
  }

  public static final SaleRemoteConfig saleRemoteConfig(RemoteConfigStore $this$saleRemoteConfig) {
    Intrinsics.g($this$saleRemoteConfig, "<this>");
    // Unlike the paywall and products parsers, the sale parser has no empty-string check, so an
    // empty value goes straight to fromJson.
    return (SaleRemoteConfig)$this$saleRemoteConfig.getParsedValue("sale", SaleParser.INSTANCE, SaleDefault.INSTANCE);
  }

  public static final ProductsRemoteConfig productsConfig(RemoteConfigStore $this$productsConfig) {
    Intrinsics.g($this$productsConfig, "<this>");
    return (ProductsRemoteConfig)$this$productsConfig.getParsedValue("products", ProductsParser.INSTANCE, ProductsDefault.INSTANCE);
  }
}
