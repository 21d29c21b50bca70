package app.store2;

import callback.ResultCallback;

import yy.a_2;

/**
 * Supplies a TokenConsumer wrapping the ResultCallback from clientProvider. Each get() call
 * creates a new consumer.
 */
public final class StoreProvider implements a_2 {
    private final a_2 clientProvider;

    public StoreProvider(a_2 clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static StoreProvider create(a_2 clientProvider) {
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
