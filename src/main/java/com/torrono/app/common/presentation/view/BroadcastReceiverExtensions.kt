package com.torrono.app.common.presentation.view

import android.content.BroadcastReceiver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Launches the given suspending [block] within a coroutine linked to this [BroadcastReceiver],
 * keeping the process alive via [BroadcastReceiver.goAsync] until the work completes.
 *
 */
fun BroadcastReceiver.launchWithPendingResult(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
) {
    // goAsync must be called while onReceive is still running. The broadcast stays pending until
    // finish is called.
    val pendingResult = goAsync()
    // A new scope is created per call and nothing here cancels it. The coroutine lives until block
    // returns or throws.
    val scope = CoroutineScope(SupervisorJob())

    scope.launch(context) {
        try {
            block()
        } finally {
            // Calling finish in finally releases the broadcast even when block throws or is
            // cancelled.
            pendingResult.finish()
        }
    }
}
