/*
 * Supplies the storage objects. provideDatabase builds a new Room database through
 * AppDatabaseBuilder on each call, and the three DAO methods each read one DAO from the database
 * they are given. The factory classes call these methods, so each DAO comes from whatever database
 * its factory's provider returns.
 */
package app.storage.module;

import android.content.Context;

import app.review.InAppReviewDao;

import com.torrono.app.notification.reminder.AppNotificationDao;
import com.torrono.app.route.launch.AppLaunchPromptDao;
import com.torrono.app.storage.room.AppDatabase;

import nz.Intrinsics;

public final class StorageModule {

   public final AppLaunchPromptDao provideLaunchDao(AppDatabase db) {
      Intrinsics.g(db, "db");
      return db.launchPromptDao();
   }

   public final AppNotificationDao provideReminderDao(AppDatabase db) {
      Intrinsics.g(db, "db");
      return db.notificationDao();
   }

   public final AppDatabase provideDatabase(Context context) {
      Intrinsics.g(context, "context");
      return AppDatabaseBuilder.buildDatabase(context);
   }

   public final InAppReviewDao provideFeatureStore(AppDatabase db) {
      Intrinsics.g(db, "db");
      return db.inAppReviewDao();
   }
}
