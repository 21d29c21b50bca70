/*
 * Turns motion-state broadcasts into commands for RunTimerService. It builds a d_2 from the
 * intent, reads a(), and sends either a start or a stop intent to the service. Each command is a
 * startService call carrying one of the service's action bundles. The service, not the receiver,
 * keeps the timer state, so this class holds nothing between broadcasts.
 */
package com.torrono.app.integrations.awareness.running

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.a.a.d_2
import com.torrono.app.common.presentation.view.InjectingReceiver
import com.torrono.app.di.AppComponent
import com.torrono.app.logging.CrashLogger
import javax.inject.Inject

class RunningStatusChangeReceiver: InjectingReceiver() {
    @Inject lateinit var tracker: CrashLogger

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val state: d_2 = d_2.a(intent)
        dispatchState(context, state)
    }

    private fun dispatchState(context: Context, state: d_2) {
        // Values other than 1 and 2 match no branch, and no command is sent.
        val motionState = state.a()
        // 1: no longer running, 2: running
        when (motionState) {
            1 -> stopRunTimer(context)
            2 -> startRunTimer(context)
        }
    }

    private fun startRunTimer(context: Context) {
        Log.i(RunningLogTag.tag, "RunningStatusChangeDetectedReceiver: started running")
        val timerIntent = Intent(context, RunTimerService::class.java)
        // replaceExtras drops all other extras, so the service sees only the "action" key.
        timerIntent.replaceExtras(RunTimerService.startAction())
        context.startService(timerIntent)
    }

    private fun stopRunTimer(context: Context) {
        Log.i(RunningLogTag.tag, "RunningStatusChangeDetectedReceiver: stopped running")
        val timerIntent = Intent(context, RunTimerService::class.java)
        timerIntent.replaceExtras(RunTimerService.stopAction())
        context.startService(timerIntent)
    }
}
