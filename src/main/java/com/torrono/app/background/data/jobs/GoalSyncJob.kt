/*
 * Runs the goal sync in the background once an hour through WorkManager. schedule enqueues one
 * unique periodic request. Each run has the watcher and the logger injected, waits up to 60
 * seconds for the watcher's completion signal, and reports success or failure back to WorkManager.
 */
package com.torrono.app.background.data.jobs

import android.content.Context
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import callback.ResultCallback
import com.torrono.app.background.AppWorker
import app.di.AppInjector
import app.goal.complete.GoalCollectionsWatcher
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class GoalSyncJob(context: Context, params: WorkerParameters) :
    AppWorker(context, params) {

    @Inject
    lateinit var syncGoalsTask: GoalCollectionsWatcher

    @Inject
    lateinit var crashLogger: ResultCallback

    override fun inject(component: AppInjector) = component.injectGoalSyncJob(this)

    override suspend fun execute(): ListenableWorker.Result {
        return try {
            Log.i(TAG, "Sync started...")
            // blockingAwait holds the worker's coroutine thread until the stream ends. A timeout
            // after 60 seconds is turned into normal completion, so that run still reports
            // success. Any other error is rethrown into the catch below.
            syncGoalsTask.awaitCompletion()
                .timeout(60, TimeUnit.SECONDS)
                // A timed out sync is treated as completed
                .onErrorComplete { it is TimeoutException }
                .blockingAwait()
            Log.i(TAG, "Sync completed!")
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            // The logger gets the message through onSuccess first, then the exception through
            // onError. A failure result is not retried, but the next hourly period still runs.
            crashLogger.onSuccess("Sync of goals failed")
            crashLogger.onError(e)
            ListenableWorker.Result.failure()
        }
    }

    companion object {

        internal const val UNIQUE_JOB_ID = "com.torrono.app.jobs.GOAL_SYNC"

        private const val TAG = "GoalSyncJob"

        /**
         * KEEP leaves a request already enqueued under this id untouched. Repeated calls add no
         * duplicate and do not restart the hourly timer.
         */
        fun schedule(context: Context) {
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    UNIQUE_JOB_ID,
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequest.Builder(GoalSyncJob::class.java, 1, TimeUnit.HOURS)
                        .build()
                )
        }

    }

}
