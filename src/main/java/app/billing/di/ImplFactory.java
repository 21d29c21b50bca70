/*
 * Provider that exposes a PurchaseManager as the PaywallDataSource binding: get() fetches one from
 * implProvider, and PaywallModule.provideImpl hands back that same object typed as the interface.
 */
package app.billing.di;

import app.billing.PurchaseManager;

import app.paywall.PaywallDataSource;

import yw.Preconditions;

import javax.inject.Provider;

public final class ImplFactory implements Provider<PaywallDataSource> {
  private final PaywallModule module;

  private final Provider<PurchaseManager> implProvider;

  public ImplFactory(PaywallModule module, Provider<PurchaseManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PaywallDataSource get() {
    return proxyProvideImpl(module, implProvider.get());
  }

  public static ImplFactory create(PaywallModule module, Provider<PurchaseManager> implProvider) {
    return new ImplFactory(module, implProvider);
  }

  public static PaywallDataSource proxyProvideImpl(PaywallModule instance, PurchaseManager impl) {
    // No new object is built here, so the data source and the purchase manager are one instance.
    return Preconditions.c(instance.provideImpl(impl));
  }
}
