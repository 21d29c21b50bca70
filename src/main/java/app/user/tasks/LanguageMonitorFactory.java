/*
 * Dependency-injection provider for LanguageMonitor. It keeps one provider per constructor
 * argument, queries all four again on each get(), and builds a new monitor through createMonitor.
 * Each monitor therefore gets whatever session Observable and repositories those providers return
 * at that moment. create and createMonitor are static entry points that construct the factory or
 * the monitor without going through an instance.
 */
package app.user.tasks;

import app.language2.LanguagePreferences;

import app.repo.ItemRepository;

import timezone.TimeZoneApi;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class LanguageMonitorFactory implements Provider {
   private final Provider sessionProvider;
   private final Provider settingsRepositoryProvider;
   private final Provider languageRepositoryProvider;
   private final Provider localLanguageCacheProvider;

   /**
    * No null checks here, so a null provider fails only when get() calls it.
    */
   public LanguageMonitorFactory(Provider sessionProvider, Provider settingsRepositoryProvider, Provider languageRepositoryProvider, Provider localLanguageCacheProvider) {
      this.sessionProvider = sessionProvider;
      this.settingsRepositoryProvider = settingsRepositoryProvider;
      this.languageRepositoryProvider = languageRepositoryProvider;
      this.localLanguageCacheProvider = localLanguageCacheProvider;
   }

   public static LanguageMonitorFactory create(Provider sessionProvider, Provider settingsRepositoryProvider, Provider languageRepositoryProvider, Provider localLanguageCacheProvider) {
      return new LanguageMonitorFactory(sessionProvider, settingsRepositoryProvider, languageRepositoryProvider, localLanguageCacheProvider);
   }

   public static LanguageMonitor createMonitor(Observable session, TimeZoneApi settingsRepository, ItemRepository languageRepository, LanguagePreferences localLanguageCache) {
      return new LanguageMonitor(session, settingsRepository, languageRepository, localLanguageCache);
   }

   @Override
   public LanguageMonitor get() {
      // The session provider must return an io.reactivex Observable, or the cast throws
      // ClassCastException. A null result from any provider fails the monitor's not-null checks.
      Observable session = (Observable)this.sessionProvider.get();
      TimeZoneApi settingsRepository = (TimeZoneApi)this.settingsRepositoryProvider.get();
      ItemRepository languageRepository = (ItemRepository)this.languageRepositoryProvider.get();
      LanguagePreferences localLanguageCache = (LanguagePreferences)this.localLanguageCacheProvider.get();
      return createMonitor(session, settingsRepository, languageRepository, localLanguageCache);
   }
}
