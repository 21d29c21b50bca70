/*
 * Writes request and response messages to the Android debug log, each gated by its own level.
 */
package com.selnodex.internal.utils

import android.util.Log
import com.selnodex.utils.SelnodexLogLevel

internal class DefaultNetworkLogger : NetworkLogger {

    override fun logRequest(msg: () -> String) {
        // The message lambda is called only after this check passes, so filtered messages are
        // never built.
        if (Logger.canLog(SelnodexLogLevel.REQUESTS.value)) {
            Log.d("Selnodex_v1.9.0", msg())
        }
    }

    override fun logResponse(msg: () -> String) {
        if (Logger.canLog(SelnodexLogLevel.RESPONSES.value)) {
            Log.d("Selnodex_v1.9.0", msg())
        }
    }
}
