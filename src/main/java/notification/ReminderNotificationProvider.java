/*
 * Factory that builds an AppNotificationScheduler from an Application, an AlarmScheduler and an
 * AppNotificationDao pulled from three providers on every get call, creating a new scheduler each
 * time.
 */
package notification;

import android.app.Application;

import app.notification.scheduling.AlarmScheduler;

import com.torrono.app.notification.reminder.AppNotificationDao;
import com.torrono.app.notification.reminder.AppNotificationScheduler;

import javax.inject.Provider;

public final class ReminderNotificationProvider implements Provider {
   private final Provider applicationProvider;
   private final Provider dataProvider;
   private final Provider launchProvider;

   public ReminderNotificationProvider(Provider applicationProvider, Provider dataProvider, Provider launchProvider) {
      this.applicationProvider = applicationProvider;
      this.dataProvider = dataProvider;
      this.launchProvider = launchProvider;
   }

   public static ReminderNotificationProvider create(Provider applicationProvider, Provider dataProvider, Provider launchProvider) {
      return new ReminderNotificationProvider(applicationProvider, dataProvider, launchProvider);
   }

   public static AppNotificationScheduler newInstance(Application application, AlarmScheduler alarmScheduler, AppNotificationDao appNotificationDao) {
      return new AppNotificationScheduler(application, alarmScheduler, appNotificationDao);
   }

   @Override
   public AppNotificationScheduler get() {
      // dataProvider must yield the AlarmScheduler and launchProvider the AppNotificationDao; a
      // provider wired to the other type fails its cast with ClassCastException when get runs.
      return newInstance((Application)this.applicationProvider.get(), (AlarmScheduler)this.dataProvider.get(), (AppNotificationDao)this.launchProvider.get());
   }
}
