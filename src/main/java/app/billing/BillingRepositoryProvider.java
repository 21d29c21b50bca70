/*
 * Supplies PurchaseManager instances for dependency injection. It holds four javax.inject
 * Providers, and on each get() it pulls one value from each, casts it and passes the values to
 * newInstance, which only calls the PurchaseManager constructor. create is a static factory for
 * the provider itself, and newInstance can be called directly with arguments that are already
 * built. Nothing is cached, so every get() builds a new PurchaseManager and calls each wrapped
 * Provider again.
 */
package app.billing;

import app.inject.SelnodexManager;

import callback.ResultCallback;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class BillingRepositoryProvider implements Provider {
    private final Provider billingClientProvider;
    private final Provider eventsProvider;
    private final Provider subscriptionProvider;
    private final Provider configProvider;

    public BillingRepositoryProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.billingClientProvider = provider;
        this.eventsProvider = provider2;
        this.subscriptionProvider = provider3;
        this.configProvider = provider4;
    }

    @Override
    public PurchaseManager get() {
        // The casts fix the provider order: BillingClient2, Observable, SelnodexManager, ResultCallback. A
        // wrong binding throws ClassCastException here.
        return newInstance((BillingClient2) this.billingClientProvider.get(), (Observable) this.eventsProvider.get(), (SelnodexManager) this.subscriptionProvider.get(), (ResultCallback) this.configProvider.get());
    }

    public static BillingRepositoryProvider create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new BillingRepositoryProvider(provider, provider2, provider3, provider4);
    }

    public static PurchaseManager newInstance(BillingClient2 billingClient2, Observable observable, SelnodexManager selnodexManager, ResultCallback resultCallback) {
        return new PurchaseManager(billingClient2, observable, selnodexManager, resultCallback);
    }
}
