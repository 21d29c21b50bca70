/*
 * Dependency-injection provider for LanguageChangeUseCase. It holds one provider per constructor
 * dependency, asks each of them again on every get(), and builds a new use case through
 * createUseCase. The static create and createUseCase methods let callers build the factory or the
 * use case directly, without an instance.
 */
package app.user.tasks;

import app.analytics.AnalyticsUserProperties;

import app.language2.LanguagePreferences;

import timezone.TimeZoneApi;

import app.user.MonitorCurrentUserTask;

import javax.inject.Provider;

public final class LanguageChangeUseCaseFactory implements Provider {
   private final Provider monitorProvider;
   private final Provider settingsProvider;
   private final Provider localLanguageCacheProvider;
   private final Provider analyticsProvider;

   /**
    * Providers are stored without checks, so a null one fails only when get() dereferences it.
    */
   public LanguageChangeUseCaseFactory(Provider monitorProvider, Provider settingsProvider, Provider localLanguageCacheProvider, Provider analyticsProvider) {
      this.monitorProvider = monitorProvider;
      this.settingsProvider = settingsProvider;
      this.localLanguageCacheProvider = localLanguageCacheProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static LanguageChangeUseCaseFactory create(Provider monitorProvider, Provider settingsProvider, Provider localLanguageCacheProvider, Provider analyticsProvider) {
      return new LanguageChangeUseCaseFactory(monitorProvider, settingsProvider, localLanguageCacheProvider, analyticsProvider);
   }

   public static LanguageChangeUseCase createUseCase(
      MonitorCurrentUserTask monitor,
      TimeZoneApi settings,
      LanguagePreferences localCache,
      AnalyticsUserProperties analytics
   ) {
      return new LanguageChangeUseCase(monitor, settings, localCache, analytics);
   }

   @Override
   public LanguageChangeUseCase get() {
      // Arguments are fetched in constructor order. A provider that returns null makes the
      // LanguageChangeUseCase constructor throw on its not-null check.
      MonitorCurrentUserTask monitor = (MonitorCurrentUserTask)this.monitorProvider.get();
      TimeZoneApi settings = (TimeZoneApi)this.settingsProvider.get();
      LanguagePreferences localCache = (LanguagePreferences)this.localLanguageCacheProvider.get();
      AnalyticsUserProperties analytics = (AnalyticsUserProperties)this.analyticsProvider.get();
      return createUseCase(monitor, settings, localCache, analytics);
   }
}
