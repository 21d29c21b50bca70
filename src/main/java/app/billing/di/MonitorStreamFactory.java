package app.billing.di;

import app.paywall.products.ProductsStream;

import ux.q_2;

import yw.Preconditions;

import yy.Provider;

/**
 * Supplies the q_2 from ProductsStream.observe(). A class with the same simple name in app.data.di
 * supplies a different q_2, so imports must name the package.
 */
public final class MonitorStreamFactory implements Provider<q_2> {
  private final PaywallModule module;

  private final Provider<ProductsStream> monitorProvider;

  public MonitorStreamFactory(PaywallModule module,
                              Provider<ProductsStream> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public q_2 get() {
    // observe() is called again on each get().
    return proxyProvideMonitorStream(module, monitorProvider.get());
  }

  public static MonitorStreamFactory create(PaywallModule module,
                                            Provider<ProductsStream> monitorProvider) {
    return new MonitorStreamFactory(module, monitorProvider);
  }

  public static q_2 proxyProvideMonitorStream(PaywallModule instance,
                                              ProductsStream monitor) {
    return Preconditions.c(instance.provideMonitorStream(monitor));
  }
}
