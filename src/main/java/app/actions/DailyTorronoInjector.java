/*
 * Each static method assigns one dependency straight into a field of the given
 * DailyTorronoController with no checks, so passing null stores null.
 */
package app.actions;

import app.deeplink.DeepLinkNavigator;

import app.share.InstagramLauncher;

import callback.ResultCallback;

import com.google.android.exoplayer2.upstream.cache.Cache;
import javax.inject.Provider;

/**
 * Assigns dependencies straight into DailyTorronoController fields. Method names differ from the
 * fields they set: injectRepository fills viewModelProvider and injectAnalyticsTracker fills
 * crashLogger.
 */
public abstract class DailyTorronoInjector {

  public static void injectNetworkClient(DailyTorronoController instance, InstagramLauncher networkClient) {
      instance.instagramLauncher = networkClient;
  }

  public static void injectRepository(DailyTorronoController instance, Provider repository) {
      instance.viewModelProvider = repository;
  }

  /**
   * Sets downloadCache to the given ExoPlayer Cache.
   */
  public static void injectMediaCache(DailyTorronoController instance, Cache mediaCache) {
      instance.downloadCache = mediaCache;
  }

  public static void injectPreferences(DailyTorronoController instance, DeepLinkNavigator preferences) {
      instance.navigator = preferences;
  }

  /**
   * This ResultCallback comes from the callback package, not app.session3, so it is a different
   * type from the one DailyTorronoExecutorProviderFactory supplies.
   */
  public static void injectAnalyticsTracker(DailyTorronoController instance, ResultCallback analyticsTracker) {
      instance.crashLogger = analyticsTracker;
  }
}
