/*
 * Provider for AppNotificationDao. Each get() takes an AppDatabase from the injected database
 * provider and asks StorageModule.provideReminderDao for that database's notification DAO. The
 * static provideReminderDao does the same for a database the caller already holds, and create
 * wires up a new factory.
 */
package app.storage.module;

import com.torrono.app.notification.reminder.AppNotificationDao;
import com.torrono.app.storage.room.AppDatabase;

import yw.Preconditions;
import javax.inject.Provider;

public final class ReminderDaoFactory implements Provider {

   private final StorageModule module;
   private final Provider databaseProvider;

   public ReminderDaoFactory(StorageModule module, Provider databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
   }

   public static AppNotificationDao provideReminderDao(StorageModule module, AppDatabase database) {
      return (AppNotificationDao)Preconditions.c(module.provideReminderDao(database));
   }

   public static ReminderDaoFactory create(StorageModule module, Provider databaseProvider) {
      return new ReminderDaoFactory(module, databaseProvider);
   }

   @Override
   public AppNotificationDao get() {
      return provideReminderDao(this.module, (AppDatabase)this.databaseProvider.get());
   }
}
