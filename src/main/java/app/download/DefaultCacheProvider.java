/*
 * Builds one database provider, one media cache and one download manager per instance and hands
 * them out unchanged. The cache keeps its index through the database provider, and the download
 * manager writes into that same cache, so playback and downloads share stored data.
 */
package app.download;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.cache.Cache;

import injection.VideoDownloadServiceProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultCacheProvider implements CacheProvider, VideoDownloadServiceProvider {
    private final Cache cache;
    private final DatabaseProvider databaseProvider;
    private final DownloadManager downloadManager;

    @Override // app.download.CacheProvider
    public Cache getCache() {
        return this.cache;
    }

    @Override // injection.VideoDownloadServiceProvider
    public DownloadManager downloadManager() {
        return this.downloadManager;
    }

    public DatabaseProvider getDatabaseProvider() {
        return this.databaseProvider;
    }

    public DefaultCacheProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Order matters: the cache needs the database provider and the download manager needs
        // both, so each field must be set before the next line reads it through its getter.
        this.databaseProvider = VideoSourceFactory.createDatabaseProvider(context);
        this.cache = VideoSourceFactory.createCache(context, getDatabaseProvider());
        this.downloadManager = VideoSourceFactory.createDownloadManager(context, getDatabaseProvider(), getCache());
    }
}
