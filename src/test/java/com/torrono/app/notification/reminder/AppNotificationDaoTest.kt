package com.torrono.app.notification.reminder

import android.database.sqlite.SQLiteConstraintException
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.torrono.app.notification.reminder.AppNotificationEntity.ReminderType
import kotlinx.coroutines.runBlocking
import notification.GoalTaskReminderEntity
import notification.TodoTaskReminderEntity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The reminder database (the Room DAO) on Robolectric's SQLite, with the app database's reminder tables. */
@RunWith(RobolectricTestRunner::class)
class AppNotificationDaoTest {
    /**
     * A fresh in-memory database for each test instance, so no rows carry over between tests. Room
     * finds the implementation class by adding _Impl to the ReminderTables name.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ReminderTables::class.java).build()
    private val dao: AppNotificationDao = AppNotificationDao2(db)
    /**
     * Every entity uses this one fixed UTC instant, so the equality checks below don't depend on
     * the clock.
     */
    private val at = DateTime(2024, 3, 10, 20, 0, DateTimeZone.UTC)

    @Test
    fun aScheduledReminderIsStoredWithItsTaskAndDeletedById() = runBlocking {
        val goal = AppNotificationEntity("g1", ReminderType.GoalTaskReminder, at)
        // insertNotificationFor writes the app_notification row and its goal-task data row
        // together.
        dao.insertNotificationFor(goal, GoalTaskReminderEntity(notificationId = "g1", ownerId = "u", goalId = "goal", taskId = "t"))
        val todo = AppNotificationEntity("t1", ReminderType.TodoTaskReminder, at)
        dao.updateNotification(todo, TodoTaskReminderEntity(notificationId = "t1", ownerId = "u", taskId = "todo"))

        // removeNotification returns the stored entity for g1. The lines after it still find g1's
        // rows, so this call leaves them in place.
        assertEquals(goal, dao.removeNotification("g1"))
        assertEquals(listOf("u", "goal", "t"), dao.findById("g1")!!.let { listOf(it.ownerId, it.goalId, it.taskId) })
        assertEquals("todo", dao.findNotification("t1")!!.taskId)
        assertEquals(setOf(goal, todo), dao.fetchAll().toSet())

        dao.deleteNotification("g1")
        assertNull(dao.removeNotification("g1"))
        assertEquals(listOf(todo), dao.fetchAll())
    }

    @Test
    fun aSecondReminderUnderTheSameIdIsRefusedAndTheFirstStays() = runBlocking {
        val first = AppNotificationEntity("g1", ReminderType.GoalTaskReminder, at)
        dao.insertNotificationFor(first, GoalTaskReminderEntity(notificationId = "g1", ownerId = "u", goalId = "goal", taskId = "t"))
        val second = AppNotificationEntity("g1", ReminderType.GoalTaskReminder, at.plusDays(1))
        // The primary key on app_notification.id refuses a second g1 row, so SQLite raises a
        // constraint error.
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { dao.insertNotificationFor(second, GoalTaskReminderEntity(notificationId = "g1", ownerId = "u", goalId = "goal", taskId = "t2")) }
        }
        assertEquals(listOf(first), dao.fetchAll())
        // The failed insert left the first reminder's data alone: its task is still t, not t2.
        assertEquals("t", dao.findById("g1")!!.taskId)
    }
}

/** The reminder tables exactly as AppDatabase_Impl creates them (that class waits for launch_auth_onboarding's DAOs). */
abstract class ReminderTables : RoomDatabase()

/**
 * Room instantiates this class when it builds ReminderTables. It supplies the open helper, the
 * invalidation tracker and table clearing.
 */
class ReminderTables_Impl : ReminderTables() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    // Runs when the in-memory database is first opened at version 1. Each data
                    // table refers to app_notification.id with ON DELETE CASCADE.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `app_notification` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `scheduled_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `app_notification_data_goal_task_reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_notification_id` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `goal_id` TEXT NOT NULL, `task_id` TEXT NOT NULL, FOREIGN KEY(`app_notification_id`) REFERENCES `app_notification`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `app_notification_data_todo_task_reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_notification_id` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `task_id` TEXT NOT NULL, FOREIGN KEY(`app_notification_id`) REFERENCES `app_notification`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                    }

                    // Version 1 is the only version, so there is nothing to migrate.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    /**
     * Only app_notification is tracked for invalidation.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "app_notification")

    override fun clearAllTables() = Unit
}
