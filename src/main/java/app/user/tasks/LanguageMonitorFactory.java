package app.user.tasks;

import app.language2.LanguagePreferences;

import app.repo.ItemRepository;

import timezone.TimeZoneApi;

import ux.q_2;

import yy.a_2;

/**
 * Provider of LanguageMonitor, wired from session, settings repository, language repository and
 * local cache providers.
 */
public final class LanguageMonitorFactory implements a_2 {
   private final a_2 sessionProvider;
   private final a_2 settingsRepositoryProvider;
   private final a_2 languageRepositoryProvider;
   private final a_2 localLanguageCacheProvider;

   public LanguageMonitorFactory(a_2 sessionProvider, a_2 settingsRepositoryProvider, a_2 languageRepositoryProvider, a_2 localLanguageCacheProvider) {
      this.sessionProvider = sessionProvider;
      this.settingsRepositoryProvider = settingsRepositoryProvider;
      this.languageRepositoryProvider = languageRepositoryProvider;
      this.localLanguageCacheProvider = localLanguageCacheProvider;
   }

   public static LanguageMonitorFactory create(a_2 sessionProvider, a_2 settingsRepositoryProvider, a_2 languageRepositoryProvider, a_2 localLanguageCacheProvider) {
      return new LanguageMonitorFactory(sessionProvider, settingsRepositoryProvider, languageRepositoryProvider, localLanguageCacheProvider);
   }

   /**
    * Direct construction for callers that already hold the dependencies. The argument order must
    * match the LanguageMonitor constructor.
    */
   public static LanguageMonitor createMonitor(q_2 session, TimeZoneApi settingsRepository, ItemRepository languageRepository, LanguagePreferences localLanguageCache) {
      return new LanguageMonitor(session, settingsRepository, languageRepository, localLanguageCache);
   }

   @Override
   public LanguageMonitor get() {
      // Every get() call reads all four providers and builds a new LanguageMonitor. Monitors share
      // only what the providers themselves share.
      q_2 session = (q_2)this.sessionProvider.get();
      TimeZoneApi settingsRepository = (TimeZoneApi)this.settingsRepositoryProvider.get();
      ItemRepository languageRepository = (ItemRepository)this.languageRepositoryProvider.get();
      LanguagePreferences localLanguageCache = (LanguagePreferences)this.localLanguageCacheProvider.get();
      return createMonitor(session, settingsRepository, languageRepository, localLanguageCache);
   }
}
