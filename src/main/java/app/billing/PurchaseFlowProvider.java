/*
 * Builds a PurchaseRevalidator for injection: get() takes a BillingClient2, a ReceiptValidator and
 * a ResultCallback from its three Providers, in that constructor order, and hands them to
 * newInstance. No instance is kept, so each get() constructs a new PurchaseRevalidator.
 */
package app.billing;

import callback.ResultCallback;

import javax.inject.Provider;

public final class PurchaseFlowProvider implements Provider {
    private final Provider billingClientProvider;
    private final Provider productCatalogProvider;
    private final Provider configProvider;

    public PurchaseFlowProvider(Provider provider, Provider provider2, Provider provider3) {
        this.billingClientProvider = provider;
        this.productCatalogProvider = provider2;
        this.configProvider = provider3;
    }

    @Override
    public PurchaseRevalidator get() {
        // The second Provider must yield a ReceiptValidator; a binding of any other type fails
        // here with ClassCastException.
        return newInstance((BillingClient2) this.billingClientProvider.get(), (ReceiptValidator) this.productCatalogProvider.get(), (ResultCallback) this.configProvider.get());
    }

    public static PurchaseFlowProvider create(Provider provider, Provider provider2, Provider provider3) {
        return new PurchaseFlowProvider(provider, provider2, provider3);
    }

    public static PurchaseRevalidator newInstance(BillingClient2 billingClient2, ReceiptValidator receiptValidator, callback.ResultCallback resultCallback) {
        return new PurchaseRevalidator(billingClient2, receiptValidator, resultCallback);
    }
}
