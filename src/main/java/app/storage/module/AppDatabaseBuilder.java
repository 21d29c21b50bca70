/*
 * Creates the Room AppDatabase stored under the name app_database and registers one migration for
 * each schema step from version 1 to version 6. Room runs these in sequence when it opens an older
 * database, so each step must leave exactly the schema the next step expects. Room also checks the
 * migrated tables against the entity classes, so the column types and NOT NULL flags here must
 * match them.
 */
package app.storage.module;

import android.content.Context;

import com.torrono.app.storage.room.AppDatabase;

import nz.Intrinsics;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabaseBuilder {
   /**
    * Version 2 adds app_launch_prompt, with an integer id key, a text type and an integer seen_at.
    */
   private static final Migration migration1To2 = new Migration(1, 2) {
      @Override
      public void migrate(SupportSQLiteDatabase database) {
         Intrinsics.g(database, "database");
         database.execSQL("CREATE TABLE `app_launch_prompt` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `seen_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }
   };

   /**
    * Version 3 adds user_actions. It is dropped again at version 5, so only databases that pass
    * through versions 3 and 4 ever hold it.
    */
   private static final Migration migration2To3 = new Migration(2, 3) {
      @Override
      public void migrate(SupportSQLiteDatabase database) {
         Intrinsics.g(database, "database");
         database.execSQL("CREATE TABLE `user_actions` (`id` INTEGER NOT NULL, `action_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `was_skipped` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }
   };

   /**
    * Version 4 adds in_app_review and drops prompt_answers. Because the DROP TABLE has no IF
    * EXISTS, prompt_answers must already exist in any database that reaches this step.
    */
   private static final Migration migration3To4 = new Migration(3, 4) {
      @Override
      public void migrate(SupportSQLiteDatabase database) {
         Intrinsics.g(database, "database");
         database.execSQL("CREATE TABLE `in_app_review` (`id` INTEGER NOT NULL, `shown_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
         database.execSQL("DROP TABLE `prompt_answers`");
      }
   };

   /**
    * Version 5 removes user_actions; a database at version 4 has it from migration2To3 or from its
    * own creation.
    */
   private static final Migration migration4To5 = new Migration(4, 5) {
      @Override
      public void migrate(SupportSQLiteDatabase database) {
         Intrinsics.g(database, "database");
         database.execSQL("DROP TABLE `user_actions`");
      }
   };

   /**
    * Version 6 adds app_notification, keyed by a text id, plus two reminder tables whose
    * app_notification_id references it with ON DELETE CASCADE, so deleting a notification row
    * deletes its reminder rows. Each reminder table also gets an index on that column.
    */
   private static final Migration migration5To6 = new Migration(5, 6) {
      @Override
      public void migrate(SupportSQLiteDatabase database) {
         Intrinsics.g(database, "database");
         database.execSQL("CREATE TABLE `app_notification` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `scheduled_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
         database.execSQL("CREATE TABLE `app_notification_data_goal_task_reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_notification_id` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `goal_id` TEXT NOT NULL, `task_id` TEXT NOT NULL, FOREIGN KEY(`app_notification_id`) REFERENCES `app_notification`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
         database.execSQL("CREATE INDEX `index_app_notification_data_goal_task_reminder_app_notification_id` ON `app_notification_data_goal_task_reminder` (`app_notification_id`)");
         database.execSQL("CREATE TABLE `app_notification_data_todo_task_reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_notification_id` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `task_id` TEXT NOT NULL, FOREIGN KEY(`app_notification_id`) REFERENCES `app_notification`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
         database.execSQL("CREATE INDEX `index_app_notification_data_todo_task_reminder_app_notification_id` ON `app_notification_data_todo_task_reminder` (`app_notification_id`)");
      }
   };

   /**
    * The database is built on the application context, so it does not keep a shorter-lived context
    * alive. For example, a database at version 1 opened as version 6 runs all five migrations in
    * order, and one at version 4 runs only the last two. No destructive fallback is set, so a
    * start version with no migration path makes Room fail when it opens the database.
    */
   public static final AppDatabase buildDatabase(Context context) {
      Intrinsics.g(context, "context");
      Context applicationContext = context.getApplicationContext();
      Intrinsics.f(applicationContext, "getApplicationContext(...)");
      return (AppDatabase)Room.databaseBuilder(applicationContext, AppDatabase.class, "app_database").addMigrations(migration1To2).addMigrations(migration2To3).addMigrations(migration3To4).addMigrations(migration4To5).addMigrations(migration5To6).build();
   }

}
