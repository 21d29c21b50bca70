/*
 * javax.inject Provider that creates a TimelineMapper, taking the ImageCache from the wrapped
 * provider on each get call. create wraps a provider, and newInstance builds a mapper directly
 * from an ImageCache.
 */
package app.journey;

import javax.inject.Provider;

import app.images.ImageCache;

public final class TimelineMapperProvider implements Provider {

    private final Provider localImageCache;

    public TimelineMapperProvider(final Provider localImageCache) {

        this.localImageCache = localImageCache;
    }

    public static TimelineMapperProvider create(final Provider localImageCache) {

        return new TimelineMapperProvider(localImageCache);
    }

    public static TimelineMapper newInstance(final ImageCache localImageCache) {

        return new TimelineMapper(localImageCache);
    }

    @Override
    public TimelineMapper get() {

        // A new mapper is built on every call. The raw provider's value is cast to ImageCache, so
        // a provider of another type fails here.
        return newInstance((ImageCache) this.localImageCache.get());
    }
}
