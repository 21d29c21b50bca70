/*
 * Holds one pending reminder linked to a user, goal and task, with its notifyAt time, and flattens
 * it into a string-keyed map.
 */
package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebasePendingSingleReminder(
    val id: String = "",
    val userId: String = "",
    val goalId: String = "",
    val taskId: String = "",
    val notifyAt: Long = 0
) {
    /**
     * Map keys match the property names, and notifyAt keeps its Long value.
     */
    fun toMap(): MutableMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("id", id)
            put("userId", userId)
            put("goalId", goalId)
            put("taskId", taskId)
            put("notifyAt", notifyAt)
        }
    }
}
