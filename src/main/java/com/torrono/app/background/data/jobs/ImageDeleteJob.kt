/*
 * Deletes old images in the background once a day. schedule registers one unique 24-hour periodic
 * request. Each run has the image manager and the logger injected, calls the delete routine, and
 * turns any exception into a logged failure result.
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
import app.image.ImageFileManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ImageDeleteJob(context: Context, params: WorkerParameters) :
    AppWorker(context, params) {

    @Inject
    lateinit var localImageStore: ImageFileManager

    @Inject
    lateinit var crashLogger: ResultCallback

    override fun inject(component: AppInjector) = component.injectImageDeleteJob(this)

    override suspend fun execute(): ListenableWorker.Result {
        return try {
            Log.i(TAG, "Deleting temporary images...")
            // The delete routine is called directly with no timeout, so a run lasts as long as the
            // deletion takes. Any exception it throws goes to the catch below.
            localImageStore.deleteOldImages()
            Log.i(TAG, "Completed!")
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            // The message reaches onSuccess before the exception reaches onError. Returning
            // failure means this run is not retried, but the next daily period still runs.
            crashLogger.onSuccess("Deletion of temporay images failed")
            crashLogger.onError(e)
            ListenableWorker.Result.failure()
        }
    }

    companion object {

        internal const val UNIQUE_JOB_ID = "com.torrono.app.jobs.IMAGE_DELETE"

        private const val TAG = "ImageDeleteJob"

        /**
         * KEEP ignores repeated calls while a request with this id is enqueued, so the 24-hour
         * interval is never restarted by them.
         */
        fun schedule(context: Context) {
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    UNIQUE_JOB_ID,
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequest.Builder(ImageDeleteJob::class.java, 24, TimeUnit.HOURS)
                        .build()
                )
        }

    }

}
