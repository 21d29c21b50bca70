package app.dailyreminder;

import timezone.TimeZoneApi;

import ux.q_2;
import yy.a_2;

/**
 * Builds a new DailyNotificationObserver on every get(). The first provider must yield a q_2 whose
 * values are Session objects, because SessionSettingsMapper casts them. The second must yield a
 * TimeZoneApi.
 */
public final class DailyNotificationObserverProvider implements a_2 {
  private final a_2 sessionProvider;

  private final a_2 userSettingsRepositoryProvider;

  public DailyNotificationObserverProvider(a_2 sessionProvider,
      a_2 userSettingsRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public DailyNotificationObserver get() {
    return newInstance((q_2) sessionProvider.get(), (TimeZoneApi) userSettingsRepositoryProvider.get());
  }

  public static DailyNotificationObserverProvider create(a_2 sessionProvider,
      a_2 userSettingsRepositoryProvider) {
    return new DailyNotificationObserverProvider(sessionProvider, userSettingsRepositoryProvider);
  }

  public static DailyNotificationObserver newInstance(q_2 session,
      TimeZoneApi userSettingsRepository) {
    return new DailyNotificationObserver(session, userSettingsRepository);
  }
}
