/*
 * Builds and checks the SQLite schema behind AppDatabase: five tables for launch prompts, review
 * prompts, notifications, and the two kinds of reminder detail rows that hang off a notification.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, open and validate
 * those tables, then hands it to the configured SQLite helper factory. Room drives those callbacks
 * after comparing the stored schema version and identity hash with the ones given here. The three
 * DAO accessors share the instance lock and each caches one DAO in a volatile field.
 * createInvalidationTracker watches the same five tables, and clearAllTables empties them inside
 * one transaction.
 */
package com.torrono.app.storage.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torrono.app.notification.reminder.AppNotificationDao;
import com.torrono.app.notification.reminder.AppNotificationDao2;
import com.torrono.app.route.launch.AppLaunchPromptDao;
import com.torrono.app.route.launch.AppLaunchPromptDaoImpl;
import app.review.InAppReviewDao;
import app.review.InAppReviewRoomDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so a thread that reads it as non-null also sees a fully built DAO; the unlocked
   * first check in launchPromptDao relies on this.
   */
  private volatile AppLaunchPromptDao launchPromptDao;

  /**
   * Cached by notificationDao; it is declared as the AppNotificationDao interface but holds an
   * AppNotificationDao2.
   */
  private volatile AppNotificationDao reminderDao;

  /**
   * Cached by inAppReviewDao; it holds an InAppReviewRoomDao once set.
   */
  private volatile InAppReviewDao inAppReviewDao;

  // DAOs are created lazily with double-checked locking.
  @Override
  public AppLaunchPromptDao launchPromptDao() {
    // Fast path with no locking once the DAO exists, which covers every call after the first.
    if (launchPromptDao != null) {
      return launchPromptDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have built the DAO between the
        // first check and taking the lock; without this, two instances could be made and one would
        // overwrite the other.
        if(launchPromptDao == null) {
          launchPromptDao = new AppLaunchPromptDaoImpl(this);
        }
        return launchPromptDao;
      }
    }
  }

  /**
   * Same pattern as launchPromptDao. The lock is the database object itself, so all three
   * accessors contend on one monitor.
   */
  @Override
  public AppNotificationDao notificationDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new AppNotificationDao2(this);
        }
        return reminderDao;
      }
    }
  }

  /**
   * Same double-checked pattern, guarding the inAppReviewDao field.
   */
  @Override
  public InAppReviewDao inAppReviewDao() {
    if (inAppReviewDao != null) {
      return inAppReviewDao;
    } else {
      synchronized(this) {
        if(inAppReviewDao == null) {
          inAppReviewDao = new InAppReviewRoomDao(this);
        }
        return inAppReviewDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables and no views, and every observed name is
    // a plain table.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // This list must name every table createAllTables makes; a table left out here would be
    // written without notifying observers.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "app_launch_prompt","in_app_review","app_notification","app_notification_data_goal_task_reminder","app_notification_data_todo_task_reminder");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 6, followed by the identity hash and the legacy hash.
    final RoomOpenHelper delegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      // Runs when the database has no schema yet. IF NOT EXISTS keeps each statement from failing
      // on a table that is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_launch_prompt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `seen_at` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `in_app_review` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shown_at` INTEGER NOT NULL)");
        // The parent of both reminder tables. Its primary key is TEXT with no AUTOINCREMENT, so
        // every insert must supply the id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_notification` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `scheduled_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each goal reminder row belongs to one notification. ON DELETE CASCADE removes the row
        // with its notification, but only while foreign keys are enforced, which onOpen switches
        // on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_notification_data_goal_task_reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_notification_id` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `goal_id` TEXT NOT NULL, `task_id` TEXT NOT NULL, FOREIGN KEY(`app_notification_id`) REFERENCES `app_notification`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the foreign key column, so cascading deletes and lookups by notification avoid a
        // full table scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_notification_data_goal_task_reminder_app_notification_id` ON `app_notification_data_goal_task_reminder` (`app_notification_id`)");
        // Same shape as the goal reminder table, without goal_id, and with the same cascade rule.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_notification_data_todo_task_reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_notification_id` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `task_id` TEXT NOT NULL, FOREIGN KEY(`app_notification_id`) REFERENCES `app_notification`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_notification_data_todo_task_reminder_app_notification_id` ON `app_notification_data_todo_task_reminder` (`app_notification_id`)");
        // room_master_table keeps one row, id 42, holding the identity hash; INSERT OR REPLACE
        // keeps it at one row when it is written again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf25365a6bda811cd1614d2e255941f2')");
      }

      // Used for destructive migration: every table is dropped, and then each registered callback
      // hears of it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `app_launch_prompt`");
        db.execSQL("DROP TABLE IF EXISTS `in_app_review`");
        db.execSQL("DROP TABLE IF EXISTS `app_notification`");
        db.execSQL("DROP TABLE IF EXISTS `app_notification_data_goal_task_reminder`");
        db.execSQL("DROP TABLE IF EXISTS `app_notification_data_todo_task_reminder`");
        // mCallbacks may be null when no callbacks were registered, so every loop over it is
        // guarded.
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Forwards creation of the new database to each registered callback.
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the connection first, so superclass methods such as beginTransaction can use it
        // during the steps below.
        mDatabase = db;
        // SQLite leaves foreign key enforcement off on each new connection. Without this, deleting
        // a notification would leave its reminder rows behind instead of cascading.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Tracker setup comes before the callbacks, so the tracker is ready by the time a callback
        // gets the database.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      // Nothing needs preparing before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Once any migration finishes, DBUtil drops Room's FTS sync triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table's expected schema with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives its name, its SQL type, notNull=true and a primary key position: 1 for
        // id and 0 for the others. It also takes a null default value.
        final HashMap<String, TableInfo.Column> _columnsAppLaunchPrompt = new HashMap<String, TableInfo.Column>(3);
        _columnsAppLaunchPrompt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLaunchPrompt.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLaunchPrompt.put("seen_at", new TableInfo.Column("seen_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppLaunchPrompt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppLaunchPrompt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppLaunchPrompt = new TableInfo("app_launch_prompt", _columnsAppLaunchPrompt, _foreignKeysAppLaunchPrompt, _indicesAppLaunchPrompt);
        // TableInfo.read describes the live table in the same form, and equals compares columns,
        // foreign keys and indices together.
        final TableInfo _existingAppLaunchPrompt = TableInfo.read(db, "app_launch_prompt");
        if (! _infoAppLaunchPrompt.equals(_existingAppLaunchPrompt)) {
          // Returns on the first table that differs, with an Expected and Found text; the tables
          // after it are not checked.
          return new RoomOpenHelper.ValidationResult(false, "app_launch_prompt(com.torrono.app.route.launch.AppLaunchPromptEntity).\n"
                  + " Expected:\n" + _infoAppLaunchPrompt + "\n"
                  + " Found:\n" + _existingAppLaunchPrompt);
        }
        // in_app_review expects two columns and has no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsInAppReview = new HashMap<String, TableInfo.Column>(2);
        _columnsInAppReview.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppReview.put("shown_at", new TableInfo.Column("shown_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInAppReview = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInAppReview = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInAppReview = new TableInfo("in_app_review", _columnsInAppReview, _foreignKeysInAppReview, _indicesInAppReview);
        final TableInfo _existingInAppReview = TableInfo.read(db, "in_app_review");
        if (! _infoInAppReview.equals(_existingInAppReview)) {
          return new RoomOpenHelper.ValidationResult(false, "in_app_review(com.torrono.app.review.InAppReviewEntity).\n"
                  + " Expected:\n" + _infoInAppReview + "\n"
                  + " Found:\n" + _existingInAppReview);
        }
        // app_notification's primary key is its TEXT id at position 1, matching the PRIMARY
        // KEY(`id`) clause above.
        final HashMap<String, TableInfo.Column> _columnsAppNotification = new HashMap<String, TableInfo.Column>(3);
        _columnsAppNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotification.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotification.put("scheduled_at", new TableInfo.Column("scheduled_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppNotification = new TableInfo("app_notification", _columnsAppNotification, _foreignKeysAppNotification, _indicesAppNotification);
        final TableInfo _existingAppNotification = TableInfo.read(db, "app_notification");
        if (! _infoAppNotification.equals(_existingAppNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "app_notification(com.torrono.app.notification.reminder.AppNotificationEntity).\n"
                  + " Expected:\n" + _infoAppNotification + "\n"
                  + " Found:\n" + _existingAppNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsAppNotificationDataGoalTaskReminder = new HashMap<String, TableInfo.Column>(5);
        _columnsAppNotificationDataGoalTaskReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotificationDataGoalTaskReminder.put("app_notification_id", new TableInfo.Column("app_notification_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotificationDataGoalTaskReminder.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotificationDataGoalTaskReminder.put("goal_id", new TableInfo.Column("goal_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotificationDataGoalTaskReminder.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One foreign key, with CASCADE on delete and NO ACTION on update, mapping
        // app_notification_id to app_notification.id exactly as createAllTables declares it.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppNotificationDataGoalTaskReminder = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAppNotificationDataGoalTaskReminder.add(new TableInfo.ForeignKey("app_notification", "CASCADE", "NO ACTION", Arrays.asList("app_notification_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAppNotificationDataGoalTaskReminder = new HashSet<TableInfo.Index>(1);
        // A non-unique ascending index, false meaning not unique. Its name must match the CREATE
        // INDEX statement, or validation fails.
        _indicesAppNotificationDataGoalTaskReminder.add(new TableInfo.Index("index_app_notification_data_goal_task_reminder_app_notification_id", false, Arrays.asList("app_notification_id"), Arrays.asList("ASC")));
        final TableInfo _infoAppNotificationDataGoalTaskReminder = new TableInfo("app_notification_data_goal_task_reminder", _columnsAppNotificationDataGoalTaskReminder, _foreignKeysAppNotificationDataGoalTaskReminder, _indicesAppNotificationDataGoalTaskReminder);
        final TableInfo _existingAppNotificationDataGoalTaskReminder = TableInfo.read(db, "app_notification_data_goal_task_reminder");
        if (! _infoAppNotificationDataGoalTaskReminder.equals(_existingAppNotificationDataGoalTaskReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "app_notification_data_goal_task_reminder(com.torrono.app.notification.reminder.AppNotificationDataGoalTaskReminderEntity).\n"
                  + " Expected:\n" + _infoAppNotificationDataGoalTaskReminder + "\n"
                  + " Found:\n" + _existingAppNotificationDataGoalTaskReminder);
        }
        // Four columns: the goal reminder's set without goal_id. The foreign key and index rules
        // are the same.
        final HashMap<String, TableInfo.Column> _columnsAppNotificationDataTodoTaskReminder = new HashMap<String, TableInfo.Column>(4);
        _columnsAppNotificationDataTodoTaskReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotificationDataTodoTaskReminder.put("app_notification_id", new TableInfo.Column("app_notification_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotificationDataTodoTaskReminder.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotificationDataTodoTaskReminder.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppNotificationDataTodoTaskReminder = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAppNotificationDataTodoTaskReminder.add(new TableInfo.ForeignKey("app_notification", "CASCADE", "NO ACTION", Arrays.asList("app_notification_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAppNotificationDataTodoTaskReminder = new HashSet<TableInfo.Index>(1);
        _indicesAppNotificationDataTodoTaskReminder.add(new TableInfo.Index("index_app_notification_data_todo_task_reminder_app_notification_id", false, Arrays.asList("app_notification_id"), Arrays.asList("ASC")));
        final TableInfo _infoAppNotificationDataTodoTaskReminder = new TableInfo("app_notification_data_todo_task_reminder", _columnsAppNotificationDataTodoTaskReminder, _foreignKeysAppNotificationDataTodoTaskReminder, _indicesAppNotificationDataTodoTaskReminder);
        final TableInfo _existingAppNotificationDataTodoTaskReminder = TableInfo.read(db, "app_notification_data_todo_task_reminder");
        if (! _infoAppNotificationDataTodoTaskReminder.equals(_existingAppNotificationDataTodoTaskReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "app_notification_data_todo_task_reminder(com.torrono.app.notification.reminder.AppNotificationDataTodoTaskReminderEntity).\n"
                  + " Expected:\n" + _infoAppNotificationDataTodoTaskReminder + "\n"
                  + " Found:\n" + _existingAppNotificationDataTodoTaskReminder);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bf25365a6bda811cd1614d2e255941f2", "209e336dd917a742dbb6f2caf778d235");
    // Names the database from the Room configuration and sets the delegate as the callback, so
    // create, upgrade and open events reach the delegate's methods.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(delegate).build();
    // The factory taken from the configuration picks the concrete helper; this method only
    // supplies the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the specs map is not read and each call returns a
    // new empty list.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Consistent with getAutoMigrations, no spec classes are required.
    return new HashSet<>();
  }

  // Room 2.6 asks every database for this; it empties the tables createAllTables makes.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all five deletes. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // app_notification is cleared before its reminder tables. With foreign keys on, CASCADE has
      // already removed the child rows, so the later deletes clear whatever is left.
      for (String table : new String[]{"app_launch_prompt", "in_app_review", "app_notification", "app_notification_data_goal_task_reminder", "app_notification_data_todo_task_reminder"}) {
        // The table name comes only from the fixed array above, so the concatenation builds five
        // known statements.
        db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed on both success and failure.
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for, so Room can
    // match them with the converters it was given.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppLaunchPromptDao.class, AppLaunchPromptDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(InAppReviewDao.class, InAppReviewRoomDao.emptyList());
    _typeConvertersMap.put(AppNotificationDao.class, AppNotificationDao2.createEmptyList());
    return _typeConvertersMap;
  }
}
