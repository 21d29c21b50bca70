/*
 * Holds a one-off reminder as an id and notifyAt time, and turns it into the map form used in the
 * collection's "single" section.
 */
package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseSingleReminder(
    val id: String = "",
    val notifyAt: Long = 0
) {
    fun toMap(): MutableMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("id", id)
            put("notifyAt", notifyAt)
        }
    }

    companion object
}
