package notification;

import android.app.Application;

import app.notification.scheduling.AlarmScheduler;

import com.torrono.app.notification.reminder.AppNotificationDao;
import com.torrono.app.notification.reminder.AppNotificationScheduler;

import yy.a_2;

/**
 * Each get() builds a new AppNotificationScheduler from the three wrapped providers.
 */
public final class ReminderNotificationProvider implements a_2 {
   private final a_2 applicationProvider;
   private final a_2 dataProvider;
   private final a_2 launchProvider;

   public ReminderNotificationProvider(a_2 applicationProvider, a_2 dataProvider, a_2 launchProvider) {
      this.applicationProvider = applicationProvider;
      this.dataProvider = dataProvider;
      this.launchProvider = launchProvider;
   }

   public static ReminderNotificationProvider create(a_2 applicationProvider, a_2 dataProvider, a_2 launchProvider) {
      return new ReminderNotificationProvider(applicationProvider, dataProvider, launchProvider);
   }

   public static AppNotificationScheduler newInstance(Application application, AlarmScheduler alarmScheduler, AppNotificationDao appNotificationDao) {
      return new AppNotificationScheduler(application, alarmScheduler, appNotificationDao);
   }

   @Override
   public AppNotificationScheduler get() {
      // dataProvider must yield the AlarmScheduler and launchProvider the AppNotificationDao.
      // Swapping them makes the casts fail.
      return newInstance((Application)this.applicationProvider.get(), (AlarmScheduler)this.dataProvider.get(), (AppNotificationDao)this.launchProvider.get());
   }
}
