/*
 * Static member-injection helpers that write a crash logger, a download cache and a view-model
 * provider straight into an EveningController's fields, one field per method, with no null checks.
 */
package app.calralia;

import com.google.android.exoplayer2.upstream.cache.Cache;

import callback.CrashLogger;

import javax.inject.Provider;

public abstract class CacheInjector {
    public static void injectCrashLogger(EveningController instance, CrashLogger crashLogger) {
        instance.crashLogger = crashLogger;
    }

    public static void injectDownloadCache(EveningController instance, Cache downloadCache) {
        instance.downloadCache = downloadCache;
    }

    public static void injectViewModelProvider(EveningController instance, Provider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
