/*
 * Dependency provider that builds a new DailyNotificationUpdater on each get() from an
 * AuthRepository and a TimeZoneApi taken from its two providers.
 */
package app.dailyreminder;

import app.auth4.AuthRepository;

import timezone.TimeZoneApi;

import javax.inject.Provider;

public final class DailyNotificationUpdaterProvider implements Provider {
  private final Provider authRepositoryProvider;

  private final Provider userSettingsRepositoryProvider;

  public DailyNotificationUpdaterProvider(Provider authRepositoryProvider,
      Provider userSettingsRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public DailyNotificationUpdater get() {
    // Both providers are asked again on every call, and the casts throw ClassCastException if
    // either yields another type.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (TimeZoneApi) userSettingsRepositoryProvider.get());
  }

  public static DailyNotificationUpdaterProvider create(
      Provider authRepositoryProvider,
      Provider userSettingsRepositoryProvider) {
    return new DailyNotificationUpdaterProvider(authRepositoryProvider, userSettingsRepositoryProvider);
  }

  /**
   * Lets callers build an updater from ready objects without any Provider.
   */
  public static DailyNotificationUpdater newInstance(AuthRepository authRepository,
      TimeZoneApi userSettingsRepository) {
    return new DailyNotificationUpdater(authRepository, userSettingsRepository);
  }
}
