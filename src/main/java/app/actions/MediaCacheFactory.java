package app.actions;

import app.download.CacheProvider;

import com.google.android.exoplayer2.upstream.cache.Cache;

/**
 * On each get(), resolves a CacheProvider and returns the Cache it holds. A value that is not a
 * CacheProvider fails the cast.
 */
public final class MediaCacheFactory implements yy.a_2 {
    private final MediaCacheModule module;

    private final yy.a_2 providerProvider;

    public MediaCacheFactory(MediaCacheModule module, yy.a_2 providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public Cache get() {
        return newInstance(module, (CacheProvider) providerProvider.get());
    }

    public static MediaCacheFactory create(MediaCacheModule module, yy.a_2 providerProvider) {
        return new MediaCacheFactory(module, providerProvider);
    }

    public static Cache newInstance(MediaCacheModule instance, CacheProvider provider) {
        return (Cache) yw.b_2.c(instance.provideCache(provider));
    }
}
