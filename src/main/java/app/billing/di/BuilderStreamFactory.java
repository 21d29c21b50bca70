/*
 * Provider of the Observable returned by PaywallStreams.paywallStream(), reached through
 * PaywallModule.provideBuilderStream. get() asks builderProvider for a PaywallStreams on every
 * call and delegates to the static proxy, so the stream follows whatever that provider hands out.
 */
package app.billing.di;

import paywall2.PaywallStreams;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Observable built by PaywallStreams.build(), through provideBuilderStream.
 */
public final class BuilderStreamFactory implements Provider<Observable> {
  private final PaywallModule module;

  private final Provider<PaywallStreams> builderProvider;

  public BuilderStreamFactory(PaywallModule module,
                              Provider<PaywallStreams> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Observable get() {
    return proxyProvideBuilderStream(module, builderProvider.get());
  }

  public static BuilderStreamFactory create(PaywallModule module,
                                            Provider<PaywallStreams> builderProvider) {
    return new BuilderStreamFactory(module, builderProvider);
  }

  public static Observable proxyProvideBuilderStream(PaywallModule instance,
                                              PaywallStreams builder) {
    // The module only reads paywallStream() from the builder and adds no operators of its own.
    return Preconditions.c(instance.provideBuilderStream(builder));
  }
}
