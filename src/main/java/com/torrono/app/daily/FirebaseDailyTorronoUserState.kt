/*
 * Per-user record with an optional skip timestamp and two string-keyed maps of completion states;
 * defaults give a no-arg constructor.
 */
package com.torrono.app.daily

import androidx.annotation.Keep

@Keep
data class FirebaseDailyTorronoUserState(
    val lastPremiumSessionSkippedAt: Long? = null,
    val reflectionState: Map<String, FirebaseDailyTorronoState> = mapOf(),
    val premiumSessionState: Map<String, FirebaseDailyTorronoState> = mapOf(),
)
