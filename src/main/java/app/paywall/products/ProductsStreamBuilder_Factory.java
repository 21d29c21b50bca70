/*
 * Dagger factory that builds a new ProductStream on each get from four providers: an Observable,
 * the remote config store, the billing client and a result callback.
 */
package app.paywall.products;

import app.billing.BillingClient2;
import app.remoteconfig.RemoteConfigStore;

import callback.ResultCallback;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ProductsStreamBuilder_Factory implements Provider {
    private final Provider relay;
    private final Provider config;
    private final Provider store;
    private final Provider cache;

    public ProductsStreamBuilder_Factory(Provider relay, Provider config, Provider store, Provider cache) {
        this.relay = relay;
        this.config = config;
        this.store = store;
        this.cache = cache;
    }

    public static ProductsStreamBuilder_Factory create(Provider relay, Provider config, Provider store, Provider cache) {
        return new ProductsStreamBuilder_Factory(relay, config, store, cache);
    }

    public static ProductStream newInstance(Observable relay, RemoteConfigStore config, BillingClient2 store, ResultCallback cache) {
        return new ProductStream(relay, config, store, cache);
    }

    @Override
    public ProductStream get() {
        // Each provider is queried once per get, in argument order; a provider that yields the
        // wrong type fails with ClassCastException at its cast.
        return newInstance((Observable) relay.get(), (RemoteConfigStore) config.get(), (BillingClient2) store.get(), (ResultCallback) cache.get());
    }
}
