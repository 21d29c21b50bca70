/*
 * Holds one user's day plan as task-id flag maps and order lists, and turns it into a field map
 * for writing. Every property has a default, so the class can also be built with no arguments.
 */
package com.torrono.app.goal.melrerio.data.model

import androidx.annotation.Keep
import eg.f_2

@Keep
data class FirebaseUserDayPlan(
        val updatedAt: Long = 0,
        val plannedTasks: Map<String, Boolean> = emptyMap(),
        val postponedTasks: Map<String, Boolean> = emptyMap(),
        val plannedTaskOrder: List<String> = listOf(),
        val postponedTaskOrder: List<String> = listOf()
) {

    /**
     * Builds a new map keyed by the property names; the task maps and order lists go in unchanged.
     */
    fun toUpdateMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        // The object's own updatedAt value is never written; this key gets f_2.a instead.
        map["updatedAt"] = f_2.a
        map["plannedTasks"] = plannedTasks
        map["postponedTasks"] = postponedTasks
        map["plannedTaskOrder"] = plannedTaskOrder
        map["postponedTaskOrder"] = postponedTaskOrder
        return map
    }
}
