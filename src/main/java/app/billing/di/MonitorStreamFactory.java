package app.billing.di;

import app.paywall.products.ProductsStream;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Observable from ProductsStream.observe(). A class with the same simple name in app.data.di
 * supplies a different Observable, so imports must name the package.
 */
public final class MonitorStreamFactory implements Provider<Observable> {
  private final PaywallModule module;

  private final Provider<ProductsStream> monitorProvider;

  public MonitorStreamFactory(PaywallModule module,
                              Provider<ProductsStream> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public Observable get() {
    // observe() is called again on each get().
    return proxyProvideMonitorStream(module, monitorProvider.get());
  }

  public static MonitorStreamFactory create(PaywallModule module,
                                            Provider<ProductsStream> monitorProvider) {
    return new MonitorStreamFactory(module, monitorProvider);
  }

  public static Observable proxyProvideMonitorStream(PaywallModule instance,
                                              ProductsStream monitor) {
    return Preconditions.c(instance.provideMonitorStream(monitor));
  }
}
