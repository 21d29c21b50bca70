/*
 * Provider that builds a new TokenConsumer on every get, passing it the ResultCallback taken from
 * clientProvider; create and createStore are static shortcuts for the same steps.
 */
package app.store2;

import callback.ResultCallback;

import javax.inject.Provider;

public final class StoreProvider implements Provider {
    private final Provider clientProvider;

    public StoreProvider(Provider clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static StoreProvider create(Provider clientProvider) {
        return new StoreProvider(clientProvider);
    }

    public static TokenConsumer createStore(ResultCallback consumerReference) {
        return new TokenConsumer(consumerReference);
    }

    @Override
    public TokenConsumer get() {
        return createStore((ResultCallback) clientProvider.get());
    }
}
