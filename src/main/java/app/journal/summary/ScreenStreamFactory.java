/*
 * Provider that wraps the single injected Observable in a new EffectStreams on every get(). The
 * provider is queried each time, and a value that is not an Observable fails the cast.
 */
package app.journal.summary;

import io.reactivex.Observable;

public final class ScreenStreamFactory implements javax.inject.Provider {

    private final javax.inject.Provider provider;

    public ScreenStreamFactory(javax.inject.Provider provider) {
        this.provider = provider;
    }

    @Override
    public EffectStreams get() {
        return newInstance((Observable) provider.get());
    }

    public static ScreenStreamFactory of(
            javax.inject.Provider provider) {
        return new ScreenStreamFactory(provider);
    }

    public static EffectStreams newInstance(Observable stream) {
        return new EffectStreams(stream);
    }
}
