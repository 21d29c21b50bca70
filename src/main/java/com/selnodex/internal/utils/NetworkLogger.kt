/*
 * Defines request and response logging hooks, plus a shared default for errors.
 */
package com.selnodex.internal.utils

import android.util.Log
import com.selnodex.utils.SelnodexLogLevel

internal interface NetworkLogger {

    fun logRequest(msg: () -> String)

    fun logResponse(msg: () -> String)

    /**
     * Neither shown implementation overrides this, so both use it and log at error priority.
     */
    fun logError(msg: () -> String) {
        if (Logger.canLog(SelnodexLogLevel.ERROR.value)) {
            Log.e("Selnodex_v1.9.0", msg())
        }
    }
}
