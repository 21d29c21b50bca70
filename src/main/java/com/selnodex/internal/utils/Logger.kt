package com.selnodex.internal.utils

import com.selnodex.utils.SelnodexLogLevel

internal object Logger {

    /**
     * The highest level that is logged; errors only unless set otherwise.
     */
    var logLevel: Int = SelnodexLogLevel.ERROR.value

    fun canLog(level: Int): Boolean = level <= logLevel
}
