/*
 * Periodic WorkManager job that asks LocalNotificationSyncer to resync local notifications and
 * reports success once that call returns. The companion enqueues it under one unique work name, so
 * repeated calls never stack duplicate hourly jobs. The boot receiver passes replace = true, while
 * the default keeps an already queued job untouched.
 */
package com.torrono.app.notification.reminder

import com.torrono.app.notification.reminder.ReminderUtilsKt.logInfo
import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.torrono.app.background.AppWorker
import app.di.AppInjector
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SyncLocalAppNotificationsWorker(context: Context, workerParams: WorkerParameters) : AppWorker(context, workerParams) {
    @Inject lateinit var syncTaskRemindersTask: LocalNotificationSyncer

    override fun inject(component: AppInjector) = component.injectSyncLocalAppNotificationsWorker(this)

    override suspend fun execute(): Result {
        logInfo(
            "${SyncLocalAppNotificationsWorker::class.java.name}::run()"
        )

        syncTaskRemindersTask.syncNotifications()

        return Result.success()
    }

    companion object {
        fun schedule(context: Context, replace: Boolean = false) {
            val manager = WorkManager.getInstance(context)
            // KEEP leaves an existing schedule and its timing as they are, while REPLACE cancels
            // it and starts the new request.
            val policy = if (replace) ExistingPeriodicWorkPolicy.REPLACE else ExistingPeriodicWorkPolicy.KEEP
            val request = PeriodicWorkRequest.Builder(SyncLocalAppNotificationsWorker::class.java, 1, TimeUnit.HOURS).build()

            manager.enqueueUniquePeriodicWork(
                "local-app-notifications",
                policy,
                request
            )
        }
    }
}
