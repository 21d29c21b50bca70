/*
 * Runs Google Fit sync as periodic background work. schedule enqueues a single named job every
 * three hours, and each run calls GoogleFitSync.sync and maps its outcome to a WorkManager result.
 * Done and AlreadySynced count as success, every other outcome returns failure, and only
 * UnknownError is also passed to crashLogger.
 */
package com.torrono.app.integrations.googlefit

import android.content.Context
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import callback.ResultCallback
import com.torrono.app.background.AppWorker
import app.di.AppInjector
import java.util.concurrent.TimeUnit

class SyncGoogleFitDataWorker(context: Context, params: WorkerParameters) : AppWorker(context, params) {
    
    /**
     * Both lateinit fields are filled by inject through the AppInjector component. Reading either
     * one before that throws UninitializedPropertyAccessException.
     */
    lateinit var syncTask : GoogleFitSync
    
    lateinit var crashLogger: ResultCallback
    
    override fun inject(component: AppInjector) = component.injectSyncGoogleFitDataWorker(this)
    
    override suspend fun execute(): Result {
        Log.i("TorronoWorker", SyncGoogleFitDataWorker::class.java.name + "::run()")
        
        when (val result = syncTask.sync()) {
            GoogleFitSync.SyncResult.Done -> {
                Log.i("TorronoWorker", this::class.java.name + "::success")
                
                
                return Result.success()
            }
            
            GoogleFitSync.SyncResult.AlreadySynced -> {
                Log.i("TorronoWorker", this::class.java.name + "::not-integrated")
                
                
                return Result.success()
            }
            
            GoogleFitSync.SyncResult.NoUser -> {
                Log.i("TorronoWorker", this::class.java.name + "::usernotauthenticated")
                
            }
            
            GoogleFitSync.SyncResult.SyncUnavailable -> {
                Log.i("TorronoWorker", this::class.java.name + "::missingpermissions")
            }
            
            is GoogleFitSync.SyncResult.UnknownError -> {
                Log.i("TorronoWorker", this::class.java.name + "::unknown-error: ", result.error)
                // The message goes to onSuccess and the error itself to onError, so crashLogger
                // receives both.
                crashLogger.onSuccess("Unable to sync Google Fit")
                crashLogger.onError(result.error)
                
            }
        }
        // The NoUser, SyncUnavailable and UnknownError branches all fall through to this failure.
        return Result.failure()
        
    }
    
    companion object {
        
        fun schedule(context: Context, update: Boolean) {
            Log.i("TorronoWorker", Companion::class.java.name + "::schedule()")
            // UPDATE changes an already enqueued job to this request. KEEP leaves an existing job
            // with the same name untouched and enqueues only when none exists.
            var existingPolicy = when (update) {
                true -> ExistingPeriodicWorkPolicy.UPDATE
                else -> ExistingPeriodicWorkPolicy.KEEP
            }
            
            // The fixed unique name means repeated schedule calls never create a second periodic
            // job.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "google-fit-data",
                existingPolicy,
                PeriodicWorkRequestBuilder<SyncGoogleFitDataWorker>(3, TimeUnit.HOURS).build()
            )
        }
        
    }
    
}
