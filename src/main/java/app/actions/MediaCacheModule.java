/*
 * Holds the provider methods for media caching. provideMediaProvider builds a DefaultCacheProvider
 * from a Context, provideCache reads a provider's Cache, and bindMediaCache only retypes a
 * SessionReminderHandler.
 */
package app.actions;

import android.content.Context;

import app.download.CacheProvider;
import app.download.DefaultCacheProvider;

import app.session3.DailyTorronoRepository;
import app.session3.SessionReminderHandler;

import com.google.android.exoplayer2.upstream.cache.Cache;

public final class MediaCacheModule {


    /**
     * Exposes the given SessionReminderHandler as the DailyTorronoRepository binding, with no
     * wrapper.
     */
    public final DailyTorronoRepository bindMediaCache(SessionReminderHandler impl) {
        return impl;
    }

    public final Cache provideCache(CacheProvider provider) {
        return provider.getCache();
    }

    public final CacheProvider provideMediaProvider(Context context) {
        // Returns a new DefaultCacheProvider on every call; the module holds no instance.
        return new DefaultCacheProvider(context);
    }

}
