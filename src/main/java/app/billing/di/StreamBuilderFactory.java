package app.billing.di;

import app.sale.SaleStream;

import ux.q_2;

import yw.Preconditions;

import yy.Provider;

/**
 * Supplies the q_2 built by SaleStream.build(). It has the same shape as BuilderStreamFactory but
 * is fed by SaleStream, not PaywallStreams, so the two are easy to mix up.
 */
public final class StreamBuilderFactory implements Provider<q_2> {
  private final PaywallModule module;

  private final Provider<SaleStream> builderProvider;

  public StreamBuilderFactory(PaywallModule module, Provider<SaleStream> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public q_2 get() {
    return proxyProvideStreamBuilder(module, builderProvider.get());
  }

  public static StreamBuilderFactory create(PaywallModule module,
                                            Provider<SaleStream> builderProvider) {
    return new StreamBuilderFactory(module, builderProvider);
  }

  public static q_2 proxyProvideStreamBuilder(PaywallModule instance, SaleStream builder) {
    return Preconditions.c(instance.provideStreamBuilder(builder));
  }
}
