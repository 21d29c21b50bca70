package app.dailyreminder;

import app.auth4.AuthRepository;

import timezone.TimeZoneApi;

import yy.a_2;

/**
 * Builds a new DailyNotificationUpdater on every get(). The casts throw unless the providers yield
 * an AuthRepository and a TimeZoneApi.
 */
public final class DailyNotificationUpdaterProvider implements a_2 {
  private final a_2 authRepositoryProvider;

  private final a_2 userSettingsRepositoryProvider;

  public DailyNotificationUpdaterProvider(a_2 authRepositoryProvider,
      a_2 userSettingsRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public DailyNotificationUpdater get() {
    return newInstance((AuthRepository) authRepositoryProvider.get(), (TimeZoneApi) userSettingsRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor and adds no caching.
   */
  public static DailyNotificationUpdaterProvider create(
      a_2 authRepositoryProvider,
      a_2 userSettingsRepositoryProvider) {
    return new DailyNotificationUpdaterProvider(authRepositoryProvider, userSettingsRepositoryProvider);
  }

  public static DailyNotificationUpdater newInstance(AuthRepository authRepository,
      TimeZoneApi userSettingsRepository) {
    return new DailyNotificationUpdater(authRepository, userSettingsRepository);
  }
}
