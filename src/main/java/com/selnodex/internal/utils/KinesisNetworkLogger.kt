/*
 * Writes request and response messages to the Android debug log, both gated by the ANALYTICS level
 * rather than separate levels.
 */
package com.selnodex.internal.utils

import android.util.Log
import com.selnodex.utils.SelnodexLogLevel

internal class KinesisNetworkLogger : NetworkLogger {

    override fun logRequest(msg: () -> String) {
        // The lambda is called only once logging is allowed.
        if (Logger.canLog(SelnodexLogLevel.ANALYTICS.value)) {
            Log.d("Selnodex_v1.9.0", msg())
        }
    }

    override fun logResponse(msg: () -> String) {
        if (Logger.canLog(SelnodexLogLevel.ANALYTICS.value)) {
            Log.d("Selnodex_v1.9.0", msg())
        }
    }
}
