/*
 * Exposes the shared media cache that players and downloads read through.
 */
package app.download;

import com.google.android.exoplayer2.upstream.cache.Cache;

public interface CacheProvider {
    Cache getCache();
}
