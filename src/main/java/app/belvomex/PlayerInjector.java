/*
 * Writes injected dependencies straight into an EveningController's fields: a crash-logging
 * callback, a download cache and a view-model provider. Each method sets exactly one field and
 * returns nothing, so the calls can run in any order.
 */
package app.belvomex;

import com.google.android.exoplayer2.upstream.cache.Cache;

import callback.ResultCallback;

import javax.inject.Provider;

public abstract class PlayerInjector {
    public static void injectCrashLogger(EveningController instance, ResultCallback crashCallback) {
        instance.crashLogger = crashCallback;
    }

    public static void injectDownloadCache(EveningController instance, Cache cache) {
        instance.downloadCache = cache;
    }

    public static void injectViewModelProvider(EveningController instance, Provider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
