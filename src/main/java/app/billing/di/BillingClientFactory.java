/*
 * Provider that builds a BillingClient2 by pulling a Context, a BuildType and a PlayBillingManager
 * from its three providers and handing them to PaywallModule.provideBillingClient. get() resolves
 * all three on every call, although a given build type uses only one of the Context and the
 * manager. It then goes through the static proxy method, which callers that already hold the three
 * values can call directly.
 */
package app.billing.di;

import android.content.Context;

import app.common.BuildType;

import app.billing.BillingClient2;

import app.billing.PlayBillingManager;

import yw.Preconditions;

import javax.inject.Provider;

public final class BillingClientFactory implements Provider<BillingClient2> {
  private final PaywallModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BuildType> buildTypeProvider;

  private final Provider<PlayBillingManager> billingClientProvider;

  public BillingClientFactory(PaywallModule module, Provider<Context> contextProvider,
                              Provider<BuildType> buildTypeProvider,
                              Provider<PlayBillingManager> billingClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.billingClientProvider = billingClientProvider;
  }

  @Override
  public BillingClient2 get() {
    // Each call asks the providers again, so whether the values are shared instances depends on
    // how those providers were built.
    return proxyProvideBillingClient(module, contextProvider.get(), buildTypeProvider.get(), billingClientProvider.get());
  }

  public static BillingClientFactory create(PaywallModule module,
                                            Provider<Context> contextProvider,
                                            Provider<BuildType> buildTypeProvider,
                                            Provider<PlayBillingManager> billingClientProvider) {
    return new BillingClientFactory(module, contextProvider, buildTypeProvider, billingClientProvider);
  }

  public static BillingClient2 proxyProvideBillingClient(PaywallModule instance, Context context,
                                                         BuildType buildType,
                                                         PlayBillingManager googlePlayBillingClient) {
    // The module returns the injected Play manager for RELEASE and a new StubBillingClient for
    // DEBUG, and that result passes through Preconditions.c before being returned.
    return Preconditions.c(instance.provideBillingClient(context, buildType, googlePlayBillingClient));
  }
}
