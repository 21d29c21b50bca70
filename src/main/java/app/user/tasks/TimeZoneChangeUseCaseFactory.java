package app.user.tasks;

import timezone.TimeZoneApi;

import app.user.MonitorCurrentUserTask;

import yy.a_2;

/**
 * Provider of TimeZoneChangeUseCase. Every get() call builds a new instance from both providers.
 */
public final class TimeZoneChangeUseCaseFactory implements a_2 {
   private final a_2 monitorProvider;
   private final a_2 settingsProvider;

   public TimeZoneChangeUseCaseFactory(a_2 monitorProvider, a_2 settingsProvider) {
      this.monitorProvider = monitorProvider;
      this.settingsProvider = settingsProvider;
   }

   public static TimeZoneChangeUseCaseFactory create(a_2 monitorProvider, a_2 settingsProvider) {
      return new TimeZoneChangeUseCaseFactory(monitorProvider, settingsProvider);
   }

   /**
    * Direct construction for callers that already hold the monitor and the settings repository.
    */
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
