/*
 * Keeps the device's security provider current through Google Play services once a day. It extends
 * the plain synchronous Worker rather than AppWorker, so doWork runs on WorkManager's background
 * thread with no injection. It asks ProviderInstaller to install or update the provider and maps
 * the outcome to a WorkManager result.
 */
package com.torrono.app.background.data.jobs

import android.content.Context
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import java.util.concurrent.TimeUnit

class GooglePlayServicesUpdateJob(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): ListenableWorker.Result {
        return try {
            Log.i(TAG, "Updating Google Play services if needed")
            // This call blocks until the provider is installed or found current. It can throw
            // either of the two Play services exceptions caught below.
            ProviderInstaller.installIfNeeded(applicationContext)
            Log.i(TAG, "Google Play services is now up to date")
            ListenableWorker.Result.success()
        } catch (e: GooglePlayServicesRepairableException) {
            Log.i(TAG, "Google Play services is out of date or disabled")
            // A repairable problem is shown to the user as a system notification, built from the
            // status code that the exception carries.
            GoogleApiAvailability.getInstance().showErrorNotification(applicationContext, e.connectionStatusCode)
            ListenableWorker.Result.failure()
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.i(TAG, "Update to Google Play services cannot be installed")
            ListenableWorker.Result.failure()
        }
    }

    companion object {

        private const val TAG = "GooglePlayServicesUpdateJob"

        internal const val UNIQUE_JOB_ID = "com.torrono.app.jobs.GOOGLE_PLAY_SERVICES_UPDATER"

        fun schedule(context: Context) {
            val request = PeriodicWorkRequest.Builder(GooglePlayServicesUpdateJob::class.java, 24, TimeUnit.HOURS).build()
            // Unlike the KEEP policy used by the other jobs, UPDATE replaces the spec of an
            // existing request with this one and keeps its current schedule instead of enqueuing a
            // new one.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(UNIQUE_JOB_ID, ExistingPeriodicWorkPolicy.UPDATE, request)
        }
    }

}
