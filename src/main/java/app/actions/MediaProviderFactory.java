/*
 * Supplies a CacheProvider. get() takes a Context from contextProvider and asks
 * MediaCacheModule.provideMediaProvider for a new DefaultCacheProvider built on it.
 */
package app.actions;

import android.content.Context;

import app.download.CacheProvider;
import javax.inject.Provider;

public final class MediaProviderFactory implements Provider {

    private final MediaCacheModule module;

    private final Provider contextProvider;

    public MediaProviderFactory(MediaCacheModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CacheProvider get() {
        // contextProvider must yield an Android Context or the cast throws ClassCastException.
        // Each call builds another provider.
        return newInstance(module, (Context) contextProvider.get());
    }

    public static MediaProviderFactory create(MediaCacheModule module, Provider contextProvider) {
        return new MediaProviderFactory(module, contextProvider);
    }

    public static CacheProvider newInstance(MediaCacheModule instance, Context context) {
        return (CacheProvider) yw.b_2.c(instance.provideMediaProvider(context));
    }
}
