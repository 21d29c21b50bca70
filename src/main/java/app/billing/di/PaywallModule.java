/*
 * Module whose methods turn injected objects into the bindings the factories in this package
 * expose: Observables taken from PaywallStreams, ProductsStream and SaleStream, the
 * PurchaseManager as PaywallDataSource, and a BillingClient2 chosen by build type. No method
 * caches anything, so repeated calls return whatever the argument gives at that moment.
 */
package app.billing.di;

import android.content.Context;

import app.common.BuildType;

import app.billing.BillingClient2;

import app.billing.PlayBillingManager;

import app.billing.PurchaseManager;

import app.billing.StubBillingClient;

import app.paywall.PaywallDataSource;

import app.paywall.products.ProductsStream;

import app.sale.SaleStream;

import kotlin.NoWhenBranchMatchedException;

import nz.Intrinsics;

import paywall2.PaywallStreams;

import io.reactivex.Observable;

public final class PaywallModule {
  public final Observable provideBuilderStream(PaywallStreams builder) {
    Intrinsics.g(builder, "builder");
    return builder.paywallStream();
  }

  public final Observable provideMonitorStream(ProductsStream monitor) {
    Intrinsics.g(monitor, "monitor");
    return monitor.getDistinctStream();
  }

  public final PaywallDataSource provideImpl(PurchaseManager impl) {
    Intrinsics.g(impl, "impl");
    return impl;
  }

  public final BillingClient2 provideBillingClient(Context context, BuildType buildType, PlayBillingManager googlePlayBillingClient) {
    Intrinsics.g(context, "context");
    Intrinsics.g(buildType, "buildType");
    Intrinsics.g(googlePlayBillingClient, "googlePlayBillingClient");
    BillingClient2 client;
    // Debug builds use a stub client instead of Google Play billing.
    switch(buildType) {
      case RELEASE:
        client = googlePlayBillingClient;
        break;
      case DEBUG:
        // The DEBUG branch builds a new StubBillingClient on every call, while RELEASE returns the
        // injected manager.
        client = new StubBillingClient(context);
        break;
      default:
        // A BuildType constant other than RELEASE or DEBUG lands here and throws
        // NoWhenBranchMatchedException, so any new constant needs its own case.
        throw new NoWhenBranchMatchedException();
    }

    return client;
  }

  /**
   * Feeds StreamBuilderFactory; despite the parameter name, the input is a SaleStream, and only
   * getSaleStream() is read.
   */
  public final Observable provideStreamBuilder(SaleStream builder) {
    Intrinsics.g(builder, "builder");
    return builder.getSaleStream();
  }
}
