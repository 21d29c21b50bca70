/*
 * Refreshes remote configuration every six hours, and only while the device has a network
 * connection. schedule enqueues one unique periodic request with a connected-network constraint.
 * Each run receives the config store and the logger by injection and calls refresh. It reports
 * success, or logs the exception and reports failure.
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
import app.remoteconfig.RemoteConfigStore
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RemoteConfigSyncJob(context: Context, params: WorkerParameters) :
    AppWorker(context, params) {

    @Inject
    lateinit var remoteConfigs: RemoteConfigStore

    @Inject
    lateinit var crashLogger: ResultCallback

    override fun inject(component: AppInjector) = component.injectRemoteConfigSyncJob(this)

    override suspend fun execute(): ListenableWorker.Result {
        return try {
            Log.i(TAG, "Sync started...")
            // Success is reported as soon as refresh returns, with no timeout applied here. Any
            // exception it throws becomes a failure below.
            remoteConfigs.refresh(false)
            Log.i(TAG, "Sync completed!")
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            crashLogger.onSuccess("Sync of remote config failed")
            crashLogger.onError(e)
            ListenableWorker.Result.failure()
        }
    }

    companion object {

        internal const val UNIQUE_JOB_ID = "com.torrono.app.jobs.REMOTE_CONFIG_SYNC"

        private const val TAG = "RemoteConfigSyncJob"

        fun schedule(context: Context) {
            // KEEP leaves an existing request with this id in place. A changed interval or
            // constraint written here does not reach a request that is already enqueued.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    UNIQUE_JOB_ID,
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequest.Builder(RemoteConfigSyncJob::class.java, 6, TimeUnit.HOURS)
                        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build()
                )
        }

    }

}
