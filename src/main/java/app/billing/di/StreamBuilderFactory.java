package app.billing.di;

import app.sale.SaleStream;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Observable built by SaleStream.build(). It has the same shape as BuilderStreamFactory but
 * is fed by SaleStream, not PaywallStreams, so the two are easy to mix up.
 */
public final class StreamBuilderFactory implements Provider<Observable> {
  private final PaywallModule module;

  private final Provider<SaleStream> builderProvider;

  public StreamBuilderFactory(PaywallModule module, Provider<SaleStream> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Observable get() {
    return proxyProvideStreamBuilder(module, builderProvider.get());
  }

  public static StreamBuilderFactory create(PaywallModule module,
                                            Provider<SaleStream> builderProvider) {
    return new StreamBuilderFactory(module, builderProvider);
  }

  public static Observable proxyProvideStreamBuilder(PaywallModule instance, SaleStream builder) {
    return Preconditions.c(instance.provideStreamBuilder(builder));
  }
}
