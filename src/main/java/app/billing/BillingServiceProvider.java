/*
 * Provider that builds a new ReceiptValidator on each get() from the ResultCallback its single
 * wrapped Provider supplies; a value of another type fails the cast with ClassCastException, and
 * newInstance does the same construction without a Provider.
 */
package app.billing;

import callback.ResultCallback;

import javax.inject.Provider;

public final class BillingServiceProvider implements Provider {
    private final Provider configProvider;

    public BillingServiceProvider(Provider provider) {
        this.configProvider = provider;
    }

    @Override
    public ReceiptValidator get() {
        return newInstance((ResultCallback) this.configProvider.get());
    }

    public static BillingServiceProvider create(Provider provider) {
        return new BillingServiceProvider(provider);
    }

    public static ReceiptValidator newInstance(ResultCallback resultCallback) {
        return new ReceiptValidator(resultCallback);
    }
}
