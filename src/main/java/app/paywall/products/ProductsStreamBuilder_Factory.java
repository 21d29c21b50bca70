package app.paywall.products;

import app.billing.BillingClient2;
import app.remoteconfig.RemoteConfigStore;

import callback.ResultCallback;

import ux.q_2;

import yy.a_2;

public final class ProductsStreamBuilder_Factory implements a_2 {
    private final a_2 relay;
    private final a_2 config;
    private final a_2 store;
    private final a_2 cache;

    public ProductsStreamBuilder_Factory(a_2 relay, a_2 config, a_2 store, a_2 cache) {
        this.relay = relay;
        this.config = config;
        this.store = store;
        this.cache = cache;
    }

    public static ProductsStreamBuilder_Factory create(a_2 relay, a_2 config, a_2 store, a_2 cache) {
        return new ProductsStreamBuilder_Factory(relay, config, store, cache);
    }

    public static ProductStream newInstance(q_2 relay, RemoteConfigStore config, BillingClient2 store, ResultCallback cache) {
        return new ProductStream(relay, config, store, cache);
    }

    @Override
    public ProductStream get() {
        // Providers are resolved in the order relay, config, store, cache. Each cast throws
        // ClassCastException if a provider yields another type. A new ProductStream is built on
        // every call.
        return newInstance((q_2) relay.get(), (RemoteConfigStore) config.get(), (BillingClient2) store.get(), (ResultCallback) cache.get());
    }
}
