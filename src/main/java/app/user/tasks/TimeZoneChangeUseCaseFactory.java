/*
 * Dependency-injection provider for TimeZoneChangeUseCase. On each get() it pulls the current-user
 * monitor and the settings repository from two providers and builds a new use case from them.
 */
package app.user.tasks;

import timezone.TimeZoneApi;

import app.user.MonitorCurrentUserTask;

import javax.inject.Provider;

public final class TimeZoneChangeUseCaseFactory implements Provider {
   private final Provider monitorProvider;
   private final Provider settingsProvider;

   /**
    * Providers are kept as given; null checks happen only in the use-case constructor, after get()
    * resolves them.
    */
   public TimeZoneChangeUseCaseFactory(Provider monitorProvider, Provider settingsProvider) {
      this.monitorProvider = monitorProvider;
      this.settingsProvider = settingsProvider;
   }

   public static TimeZoneChangeUseCaseFactory create(Provider monitorProvider, Provider settingsProvider) {
      return new TimeZoneChangeUseCaseFactory(monitorProvider, settingsProvider);
   }

   public static TimeZoneChangeUseCase createUseCase(MonitorCurrentUserTask monitorCurrentUserTask, TimeZoneApi userSettingsRepository) {
      return new TimeZoneChangeUseCase(monitorCurrentUserTask, userSettingsRepository);
   }

   @Override
   public TimeZoneChangeUseCase get() {
      MonitorCurrentUserTask monitor = (MonitorCurrentUserTask)this.monitorProvider.get();
      TimeZoneApi settings = (TimeZoneApi)this.settingsProvider.get();
      return createUseCase(monitor, settings);
   }
}
