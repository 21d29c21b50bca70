/*
 * Holds one completion timestamp; @Keep stops shrinkers from removing or renaming it.
 */
package com.torrono.app.daily

import androidx.annotation.Keep

@Keep
data class FirebaseDailyTorronoState(
    val completedAt: Long = 0
)
