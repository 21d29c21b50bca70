package app.journey;

import yy.a_2;

import imagecache.ImageCache;

/**
 * get resolves the ImageCache on each call and returns a new TimelineMapper every time. A
 * non-ImageCache value from the source throws ClassCastException.
 */
public final class TimelineMapperProvider implements a_2 {

    private final a_2 localImageCache;

    public TimelineMapperProvider(final a_2 localImageCache) {

        this.localImageCache = localImageCache;
    }

    public static TimelineMapperProvider create(final a_2 localImageCache) {

        return new TimelineMapperProvider(localImageCache);
    }

    public static TimelineMapper newInstance(final ImageCache localImageCache) {

        return new TimelineMapper(localImageCache);
    }

    @Override
    public TimelineMapper get() {

        return newInstance((ImageCache) this.localImageCache.get());
    }
}
