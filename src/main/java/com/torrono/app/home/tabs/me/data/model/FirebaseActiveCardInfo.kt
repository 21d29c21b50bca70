/*
 * Holds one card's id, priority, optional link and lifespan map, and decides whether the card is
 * visible now. A card is visible either inside an absolute start and end window, or inside a
 * window measured from the user's signup time.
 */
package com.torrono.app.home.tabs.me.data.model

import androidx.annotation.Keep
import org.joda.time.DateTime

@Keep
data class FirebaseActiveCardInfo(
    val cardId: String = "",
    val lifespan: Map<String, Any> = emptyMap(),
    val priority: Int = 0,
    val link: Map<String, Any>? = null
) {
    /**
     * Unknown lifespan types or events return false. The unchecked casts require each needed key
     * to be present with the expected Long or String value.
     */
    fun isVisibleOn(userSignupTime: DateTime): Boolean {
        when (lifespan["type"]) {
            "absolute_time" -> {

                val startsAt: Long = lifespan["startsAt"] as Long
                val endsAt: Long = lifespan["endsAt"] as Long
                val now: Long = DateTime.now().millis

                // Both bounds are inclusive: with startsAt 100 and endsAt 200, the card shows at
                // 100 and at 200.
                if (startsAt <= now && endsAt >= now) {
                    return true
                }
            }
            "relative_to_event" -> {
                val event: String = lifespan["event"] as String
                val millisFromEvent: Long = lifespan["millisFromEvent"] as Long
                val duration: Long = lifespan["duration"] as Long

                when (event) {
                    "signup" -> {
                        val nowAndUserSignupDiff: Long =
                            (DateTime.now().millis - userSignupTime.millis)

                        // With millisFromEvent 1000 and duration 500, the card shows from 1000
                        // through 1500 ms after signup, both ends included.
                        if (nowAndUserSignupDiff in millisFromEvent..(millisFromEvent + duration)) {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }
}
