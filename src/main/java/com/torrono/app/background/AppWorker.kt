/*
 * Runs WorkManager jobs as coroutines and gives each subclass its dependencies before its work
 * starts: doWork gets the app component from the application context, passes it to inject, then
 * returns what execute reports.
 */
package com.torrono.app.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.torrono.app.common.presentation.view.BaseContext
import app.di.AppInjector

abstract class AppWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * This is final so no subclass can skip injection, and execute runs only after inject returns.
     */
    final override suspend fun doWork(): ListenableWorker.Result {
        val component = BaseContext.obtainComponent(applicationContext)
        inject(component)
        return execute()
    }

    // Lets subclasses receive their dependencies before execute() runs
    open fun inject(component: AppInjector) {}

    abstract suspend fun execute(): ListenableWorker.Result

}
