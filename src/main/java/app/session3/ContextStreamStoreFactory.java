/*
 * Injection provider for ContextStreamStore. get casts the wrapped provider's value to
 * ContextStreamBuilder, throwing ClassCastException on another type, and builds a new store with
 * its own relay on every call.
 */
package app.session3;

import javax.inject.Provider;

public final class ContextStreamStoreFactory implements Provider {
    private final Provider provider;

    public ContextStreamStoreFactory(Provider provider) {
        this.provider = provider;
    }

    public static ContextStreamStoreFactory create(Provider provider) {
        return new ContextStreamStoreFactory(provider);
    }

    public static ContextStreamStore newStore(ContextStreamBuilder contextStreamBuilder) {
        return new ContextStreamStore(contextStreamBuilder);
    }

    @Override
    public ContextStreamStore get() {
        return newStore((ContextStreamBuilder) this.provider.get());
    }
}
