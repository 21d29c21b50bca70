/*
 * Room database that exposes the launch-prompt, notification and in-app review DAOs.
 */
package com.torrono.app.storage.room

import com.torrono.app.notification.reminder.AppNotificationDao
import com.torrono.app.route.launch.AppLaunchPromptDao
import app.review.InAppReviewDao
import androidx.room.RoomDatabase as s_2

/**
 * Room generates the implementation of each abstract DAO getter.
 */
abstract class AppDatabase : s_2() {
    abstract fun launchPromptDao(): AppLaunchPromptDao
    abstract fun notificationDao(): AppNotificationDao
    abstract fun inAppReviewDao(): InAppReviewDao
}
