/*
 * Service that starts backgroundSyncHandler when it is created and stops it when it is destroyed.
 * Every binding client receives the same memberless LocalBinder.
 */
package com.torrono.app.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import com.torrono.app.common.presentation.view.BaseContext
import app.billing2.AppMonitors as BackgroundSyncHandler
import javax.inject.Inject

class StorageSyncService : Service() {

    private val binder = LocalBinder()

    @Inject
    lateinit var backgroundSyncHandler: BackgroundSyncHandler

    override fun onBind(intent: Intent): IBinder? {
        return binderFor(intent)
    }

    /**
     * The intent is ignored, so all callers get the single binder created along with the service.
     */
    fun binderFor(intent: Intent): LocalBinder {
        return binder
    }

    override fun onCreate() {
        Log.i("Brightway", "Created " + javaClass.simpleName)
        super.onCreate()
        // Injection must come before startSync, because reading the lateinit backgroundSyncHandler
        // before it is set throws.
        BaseContext.get(this).inject(this)
        startSync()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("Brightway", "Stopping " + javaClass.simpleName)
        backgroundSyncHandler.stop()
    }


    fun startSync() {
        Log.i("Brightway", "Starting " + javaClass.simpleName)
        backgroundSyncHandler.start()
    }

    inner class LocalBinder : Binder()
}
