/*
 * Produces PlayBillingManager objects for dependency injection, wiring an AppCompatActivity, a
 * ReceiptValidator, an EventListener and a ResultCallback from four Providers. get() reads each
 * Provider once per call and forwards the values to newInstance, which only invokes the
 * PlayBillingManager constructor. As a result a fresh manager is made on every call and this class
 * keeps nothing between calls. create builds the provider itself from the four Providers in that
 * same order.
 */
package app.billing;

import androidx.appcompat.app.AppCompatActivity;

import app.events.EventListener;

import callback.ResultCallback;

import javax.inject.Provider;

public final class PurchaseViewModelProvider implements Provider {
    private final Provider activityProvider;
    private final Provider purchaseProvider;
    private final Provider productProvider;
    private final Provider configProvider;

    public PurchaseViewModelProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.activityProvider = provider;
        this.purchaseProvider = provider2;
        this.productProvider = provider3;
        this.configProvider = provider4;
    }

    @Override
    public PlayBillingManager get() {
        // The casts fix the provider order: AppCompatActivity, then ReceiptValidator, EventListener and
        // ResultCallback. A wrong binding throws ClassCastException here.
        return newInstance((AppCompatActivity) this.activityProvider.get(), (ReceiptValidator) this.purchaseProvider.get(), (EventListener) this.productProvider.get(), (ResultCallback) this.configProvider.get());
    }

    public static PurchaseViewModelProvider create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new PurchaseViewModelProvider(provider, provider2, provider3, provider4);
    }

    public static PlayBillingManager newInstance(AppCompatActivity activity, ReceiptValidator receiptValidator, EventListener eventListener, ResultCallback resultCallback) {
        return new PlayBillingManager(activity, receiptValidator, eventListener, resultCallback);
    }
}
