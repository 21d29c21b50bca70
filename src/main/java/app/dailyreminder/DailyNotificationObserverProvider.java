package app.dailyreminder;

import timezone.TimeZoneApi;

import io.reactivex.Observable;
import javax.inject.Provider;

/**
 * Builds a new DailyNotificationObserver on every get(). The first provider must yield a Observable whose
 * values are Session objects, because SessionSettingsMapper casts them. The second must yield a
 * TimeZoneApi.
 */
public final class DailyNotificationObserverProvider implements Provider<DailyNotificationObserver> {
  private final Provider sessionProvider;

  private final Provider userSettingsRepositoryProvider;

  public DailyNotificationObserverProvider(Provider sessionProvider,
      Provider userSettingsRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public DailyNotificationObserver get() {
    return newInstance((Observable) sessionProvider.get(), (TimeZoneApi) userSettingsRepositoryProvider.get());
  }

  public static DailyNotificationObserverProvider create(Provider sessionProvider,
      Provider userSettingsRepositoryProvider) {
    return new DailyNotificationObserverProvider(sessionProvider, userSettingsRepositoryProvider);
  }

  public static DailyNotificationObserver newInstance(Observable session,
      TimeZoneApi userSettingsRepository) {
    return new DailyNotificationObserver(session, userSettingsRepository);
  }
}
