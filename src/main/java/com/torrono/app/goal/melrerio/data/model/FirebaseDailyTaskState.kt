/*
 * Holds a daily task ordering as two ordered string lists, one for today and one for upcoming,
 * plus a last-update time. toMap turns it into a map for writing to the Firebase Realtime
 * Database.
 */
package com.torrono.app.goal.melrerio.data.model

import androidx.annotation.Keep
import com.google.firebase.database.ServerValue

@Keep data class FirebaseDailyTaskState(
    val lastUpdatedAt: Long = 0,
    val orderToday: List<String> = emptyList(),
    val orderUpcoming: List<String> = emptyList()
) {
    // A zero timestamp is written as the server's own time.
    fun toMap(): Map<String, Any> = hashMapOf(
        "lastUpdatedAt" to if (lastUpdatedAt == 0L) ServerValue.TIMESTAMP else lastUpdatedAt,
        "orderToday" to orderToday,
        "orderUpcoming" to orderUpcoming
    )
}
