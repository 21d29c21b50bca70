package app.billing.di;

import paywall2.PaywallStreams;

import ux.q_2;

import yw.Preconditions;

import yy.Provider;

/**
 * Supplies the q_2 built by PaywallStreams.build(), through provideBuilderStream.
 */
public final class BuilderStreamFactory implements Provider<q_2> {
  private final PaywallModule module;

  private final Provider<PaywallStreams> builderProvider;

  public BuilderStreamFactory(PaywallModule module,
                              Provider<PaywallStreams> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public q_2 get() {
    // Each call resolves the PaywallStreams provider again and builds a new result. Nothing is
    // cached here.
    return proxyProvideBuilderStream(module, builderProvider.get());
  }

  public static BuilderStreamFactory create(PaywallModule module,
                                            Provider<PaywallStreams> builderProvider) {
    return new BuilderStreamFactory(module, builderProvider);
  }

  public static q_2 proxyProvideBuilderStream(PaywallModule instance,
                                              PaywallStreams builder) {
    return Preconditions.c(instance.provideBuilderStream(builder));
  }
}
