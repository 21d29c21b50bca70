/*
 * Builds a PaywallStreams from four providers: one each for the products stream, sale stream,
 * remote config store and crash logger. The constructor and create only store the providers. get
 * fetches all four in argument order and passes them to newInstance, which calls the
 * PaywallStreams constructor directly.
 */
package paywall2;

import app.remoteconfig.RemoteConfigStore;

import callback.ResultCallback;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class PaywallStreamsProvider implements Provider {
    private final Provider productsStreamProvider;
    private final Provider saleStreamProvider;
    private final Provider remoteConfigsProvider;
    private final Provider crashLoggerProvider;

    public PaywallStreamsProvider(Provider productsStreamProvider, Provider saleStreamProvider, Provider remoteConfigsProvider, Provider crashLoggerProvider) {
        this.productsStreamProvider = productsStreamProvider;
        this.saleStreamProvider = saleStreamProvider;
        this.remoteConfigsProvider = remoteConfigsProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }

    public static final PaywallStreamsProvider create(Provider productsStreamProvider, Provider saleStreamProvider, Provider remoteConfigsProvider, Provider crashLoggerProvider) {
        return new PaywallStreamsProvider(productsStreamProvider, saleStreamProvider, remoteConfigsProvider, crashLoggerProvider);
    }

    public static final PaywallStreams newInstance(Observable productsStream, Observable saleStream, RemoteConfigStore remoteConfigs, ResultCallback crashLogger) {
        return new PaywallStreams(productsStream, saleStream, remoteConfigs, crashLogger);
    }

    @Override
    public PaywallStreams get() {
        // Each call creates a new PaywallStreams. A provider yielding the wrong type fails here
        // with a ClassCastException.
        return newInstance((Observable) this.productsStreamProvider.get(), (Observable) this.saleStreamProvider.get(), (RemoteConfigStore) this.remoteConfigsProvider.get(), (ResultCallback) this.crashLoggerProvider.get());
    }
}
