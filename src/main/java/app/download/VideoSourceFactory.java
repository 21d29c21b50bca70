/*
 * Builds the media stack: a database provider, an on-disk cache that never evicts, a download
 * manager, and playable media sources for a video and its subtitles. Downloads and playback both
 * fetch through mediaHost, which can redirect the media host to the server named in the media.url
 * system property. createMediaSource reads through the cache it is given, so content already
 * stored there, such as downloaded videos, is served without going upstream. When a video has
 * subtitles, its source is merged with one source per subtitle file.
 */
package app.download;

import android.content.Context;
import android.net.Uri;

import app.session3.VideoData;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

public abstract class VideoSourceFactory {
    /**
     * Each of these public entry points builds a new object on every call.
     */
    public static final DatabaseProvider createDatabaseProvider(Context context) {
        return newDatabaseProvider(context);
    }

    /**
     * SimpleCache allows only one open instance per folder, so a second cache on the same folder
     * fails while the first is still open.
     */
    public static final Cache createCache(Context context, DatabaseProvider databaseProvider) {
        return newCache(context, databaseProvider);
    }

    public static final DownloadManager createDownloadManager(Context context, DatabaseProvider databaseProvider, Cache cache) {
        return newDownloadManager(context, databaseProvider, cache);
    }

    private static final DatabaseProvider newDatabaseProvider(Context context) {
        // This database holds the cache index and the download records, since both the cache and
        // the download manager receive it.
        return new StandaloneDatabaseProvider(context);
    }

    private static final Cache newCache(Context context, DatabaseProvider databaseProvider) {
        // Videos sit in a videos folder inside the app cache directory; mkdirs creates it when
        // absent and its result is ignored.
        File file = new File(context.getCacheDir(), "videos");
        file.mkdirs();
        // NoOpCacheEvictor never removes content, so stored media stays until it is removed
        // explicitly or the system clears the app cache directory.
        return new SimpleCache(file, new NoOpCacheEvictor(), databaseProvider);
    }

    private static final DownloadManager newDownloadManager(Context context, DatabaseProvider databaseProvider, Cache cache) {
        // Downloads use a plain HTTP source with the app's user agent, routed through mediaHost so
        // media.url applies to downloads as well.
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(context, "com.torrono.app"));
        // The download manager runs its download work on this pool of at most six threads.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(6);
        DownloadManager downloadManager = new DownloadManager(context, databaseProvider, cache, mediaHost(context, factory), newFixedThreadPool);
        // Only idle, change and removal events are logged, without download details; the other
        // three callbacks fall back to the interface defaults.
        downloadManager.addListener(new DownloadManager.Listener() {
            @Override // com.google.android.exoplayer2.offline.DownloadManager.Listener
            public void onInitialized(DownloadManager manager) {
                DownloadManager.Listener.super.onInitialized(manager);
            }

            @Override // com.google.android.exoplayer2.offline.DownloadManager.Listener
            public void onRequirementsStateChanged(DownloadManager manager, Requirements requirements, int notMetRequirements) {
                DownloadManager.Listener.super.onRequirementsStateChanged(manager, requirements, notMetRequirements);
            }

            @Override // com.google.android.exoplayer2.offline.DownloadManager.Listener
            public void onWaitingForRequirementsChanged(DownloadManager manager, boolean waitingForRequirements) {
                DownloadManager.Listener.super.onWaitingForRequirementsChanged(manager, waitingForRequirements);
            }

            @Override // com.google.android.exoplayer2.offline.DownloadManager.Listener
            public void onIdle(DownloadManager manager) {
                Intrinsics.checkNotNullParameter(manager, "downloadManager");
                VideoLog.log("DownloadManager idle");
            }

            @Override // com.google.android.exoplayer2.offline.DownloadManager.Listener
            public void onDownloadChanged(DownloadManager manager, Download download, Exception finalException) {
                Intrinsics.checkNotNullParameter(manager, "downloadManager");
                Intrinsics.checkNotNullParameter(download, "download");
                VideoLog.log("Downloads changed");
            }

            @Override // com.google.android.exoplayer2.offline.DownloadManager.Listener
            public void onDownloadRemoved(DownloadManager manager, Download download) {
                Intrinsics.checkNotNullParameter(manager, "downloadManager");
                Intrinsics.checkNotNullParameter(download, "download");
                VideoLog.log("Download removed");
            }
        });
        return downloadManager;
    }

    /**
     * The setting media.url points the media host (https://media.example) at another server or folder (this machine,
     * for a start or a test): the videos and subtitles are played and downloaded from there.
     */
    private static DataSource.Factory mediaHost(Context context, DataSource.Factory factory) {
        // When the property is unset, the given factory is used as is. Otherwise each request's
        // URI has every occurrence of the media host text replaced by the property value, keeping
        // the rest of the path, before the default data source opens it.
        String mediaUrl = System.getProperty("media.url");
        return mediaUrl == null ? factory : new ResolvingDataSource.Factory(new DefaultDataSource.Factory(context, factory),
                dataSpec -> dataSpec.withUri(Uri.parse(dataSpec.uri.toString().replace("https://media.example", mediaUrl))));
    }

    public static final MediaSource createMediaSource(Context context, Cache downloadCache, VideoData videoData) {
        MediaSource mediaSource;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(downloadCache, "downloadCache");
        Intrinsics.checkNotNullParameter(videoData, "videoData");
        String userAgent = Util.getUserAgent(context, "com.torrono.app");
        // Playback builds its own upstream factory with the app user agent, separate from the
        // download manager's HTTP factory.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(context, userAgent);
        DataSource.Factory upstream = mediaHost(context, factory);
        // Reads look in downloadCache first and go upstream through mediaHost for data that is not
        // stored.
        CacheDataSource.Factory upstreamDataSourceFactory = new CacheDataSource.Factory().setCache(downloadCache).setUpstreamDataSourceFactory(upstream);
        Intrinsics.checkNotNullExpressionValue(upstreamDataSourceFactory, "setUpstreamDataSourceFactory(...)");
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder().setMediaId(videoData.getVideoUrl()).setUri(videoData.getVideoUrl());
        Intrinsics.checkNotNullExpressionValue(mediaItemBuilder, "setUri(...)");
        // Without subtitles the video plays from a single progressive source.
        if (videoData.getSubtitleUrls().isEmpty()) {
            MediaSource createMediaSource = new ProgressiveMediaSource.Factory(upstreamDataSourceFactory).createMediaSource(mediaItemBuilder.build());
            Intrinsics.checkNotNullExpressionValue(createMediaSource, "createMediaSource(...)");
            mediaSource = createMediaSource;
        } else {
            Map<String, String> subtitleUrls = videoData.getSubtitleUrls();
            List<MediaItem.Subtitle> list = new ArrayList<>(subtitleUrls.size());
            // Keys are language IDs and values are subtitle URLs; the list follows the map's
            // iteration order.
            for (Map.Entry<String, String> entry : subtitleUrls.entrySet()) {
                list.add(SubtitleSources.createSubtitleConfiguration(entry.getValue(), entry.getKey()));
            }
            // Since the list is a collection, the initial capacity is its size; the 10 applies
            // only to iterables that are not collections.
            Collection<MediaSource> subtitleSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (MediaItem.Subtitle subtitle : list) {
                // Every subtitle source is given the video's duration, so each spans the full
                // length of the video.
                subtitleSources.add(SubtitleSources.createSubtitleSource(upstreamDataSourceFactory, subtitle, videoData.getDurationMillis()));
            }
            // The subtitle list is also attached to the video item, alongside the separate
            // subtitle sources merged below.
            MediaSource createMediaSource2 = new ProgressiveMediaSource.Factory(upstreamDataSourceFactory).createMediaSource(mediaItemBuilder.setSubtitles(list).build());
            Intrinsics.checkNotNullExpressionValue(createMediaSource2, "createMediaSource(...)");
            // The video source goes first, followed by one source per subtitle track.
            SpreadBuilder spreadBuilder = new SpreadBuilder(2);
            spreadBuilder.add(createMediaSource2);
            spreadBuilder.addSpread(subtitleSources.toArray(new MediaSource[0]));
            // MergingMediaSource plays all parts together and exposes their tracks as one source;
            // with two subtitles the array holds three sources.
            mediaSource = (MediaSource) new MergingMediaSource((MediaSource[]) spreadBuilder.toArray(new MediaSource[spreadBuilder.size()]));
        }
        return mediaSource;
    }
}
