/*
 * Supplies the ExoPlayer Cache by taking a CacheProvider from providerProvider and returning its
 * getCache() through MediaCacheModule.provideCache.
 */
package app.actions;

import app.download.CacheProvider;

import com.google.android.exoplayer2.upstream.cache.Cache;
import javax.inject.Provider;

public final class MediaCacheFactory implements Provider {
    private final MediaCacheModule module;

    private final Provider providerProvider;

    public MediaCacheFactory(MediaCacheModule module, Provider providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public Cache get() {
        // Whether callers share one Cache depends on the CacheProvider. This factory calls
        // getCache() on every get() and keeps nothing itself.
        return newInstance(module, (CacheProvider) providerProvider.get());
    }

    public static MediaCacheFactory create(MediaCacheModule module, Provider providerProvider) {
        return new MediaCacheFactory(module, providerProvider);
    }

    public static Cache newInstance(MediaCacheModule instance, CacheProvider provider) {
        return (Cache) yw.b_2.c(instance.provideCache(provider));
    }
}
