/*
 * Describes a reminder that repeats at a time on a set of days.
 */
package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep
import com.torrono.app.common.data.firebase.time.model.FirebaseTime

@Keep
data class FirebaseRecurringReminder(
    val id: String = "",
    val time: FirebaseTime = FirebaseTime(),
    val days: HashMap<String, Boolean> = hashMapOf()
) {

    /**
     * time goes through its own toMap, but days is put in as the same map object, not a copy.
     */
    fun toMap(): Map<String, Any> {
        return mapOf("id" to id, "time" to time.toMap(), "days" to days)
    }
}
