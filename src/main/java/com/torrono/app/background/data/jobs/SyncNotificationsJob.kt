/*
 * Waits on the notification schedule controller's change stream once an hour while the device is
 * online. schedule enqueues one unique periodic request under an id and tag that name periodic
 * alarms. Each run injects the controller and the logger and suspends for up to 60 seconds.
 * Timeouts, cancellation and other errors each get their own log message and a failure result.
 */
package com.torrono.app.background.data.jobs

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import callback.ResultCallback
import com.torrono.app.background.AppWorker
import app.di.AppInjector
import kotlinx.coroutines.rx2.await
import app.notification.scheduling.NotificationScheduleController
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class SyncNotificationsJob(context: Context, params: WorkerParameters) :
    AppWorker(context, params) {

    @Inject
    lateinit var syncNotificationsTask: NotificationScheduleController

    @Inject
    lateinit var crashLogger: ResultCallback

    override fun inject(component: AppInjector) = component.injectSyncNotificationsJob(this)

    override suspend fun execute(): ListenableWorker.Result {
        return try {
            Log.i(TAG, "Sync started...")
            // Unlike the goal sync, this suspends through the coroutine await instead of blocking
            // a thread, so the worker can be stopped while it waits. A TimeoutException from the
            // chain is turned into completion and gives success.
            syncNotificationsTask.observeNotificationChanges()
                .timeout(60, TimeUnit.SECONDS)
                // A timed out sync is treated as completed
                .onErrorComplete { it is TimeoutException }
                .await()
            Log.i(TAG, "Sync completed!")
            ListenableWorker.Result.success()
        } catch (e: TimeoutException) {
            crashLogger.onSuccess("Sync of periodic alarms timed out")
            ListenableWorker.Result.failure()
        } catch (e: CancellationException) {
            crashLogger.onSuccess("Sync of periodic alarms was canceled")
            ListenableWorker.Result.failure()
        } catch (e: Exception) {
            // Any other error is logged with both the message and the exception itself.
            crashLogger.onSuccess("Sync of periodic alarms failed")
            crashLogger.onError(e)
            ListenableWorker.Result.failure()
        }
    }

    companion object {

        internal const val UNIQUE_JOB_ID = "com.torrono.app.jobs.PERIODIC_ALARM_SYNC"

        private const val TAG = "PeriodicAlarmSyncJob"

        fun schedule(context: Context) {
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    UNIQUE_JOB_ID,
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequest.Builder(SyncNotificationsJob::class.java, 1, TimeUnit.HOURS)
                        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build()
                )
        }

    }

}
