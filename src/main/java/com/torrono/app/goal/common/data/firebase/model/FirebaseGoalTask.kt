/*
 * Holds a goal task as stored in Firebase Realtime Database; every property has a default, so
 * Kotlin generates the no-argument constructor the database's mapper needs. Creation maps come
 * from two places: the companion builder takes loose values, while toCreationMap copies an
 * existing instance. Both write ServerValue.TIMESTAMP under createdAt, so the server fills in the
 * time.
 */
package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep

import app.firebase.mapping.FirebaseTargetMapper

import com.torrono.app.goal.task.data.firebase.FirebaseChecklist

import com.google.firebase.database.ServerValue

import goal.Frequency

import org.joda.time.LocalDate

@Keep
data class FirebaseGoalTask(
    val id: String = "",
    val createdAt: Long = 0,
    val completedAt: Long = 0,
    val title: String = "",
    val description: String? = null,
    val startDate: Long = 0,
    val endDate: Long = 0,
    val target: FirebaseTarget? = null,
    val alnotec: FirebaseAlnoTecData? = null,
    val reminders: FirebaseReminderCollection? = null,
    val type: String = "single",
    val linkedTo: Map<String, FirebaseGoalTaskLink> = emptyMap(),
    val links: List<com.torrono.app.goal.template.data.firebase.model.FirebaseGoalTaskLink> = emptyList(),
    val checklists: List<FirebaseChecklist> = emptyList()
) {

    companion object {

        fun buildCreationMap(
            id: String,
            title: String,
            date: LocalDate? = null,
            untilDate: LocalDate? = null,
            frequency: Frequency? = null
        ): Map<String, Any> {
            return hashMapOf<String, Any>().also { task ->
                task["id"] = id
                task["createdAt"] = ServerValue.TIMESTAMP
                task["title"] = title
                // A date becomes epoch millis at the start of that day in the JVM default zone; a
                // null date leaves the key out.
                date?.run { task["startDate"] = this.toDateTimeAtStartOfDay().millis }
                untilDate?.run { task["endDate"] = this.toDateTimeAtStartOfDay().millis }

                FirebaseTargetMapper.putRecurrence(task, frequency)
            }
        }
    }

    fun toCreationMap(): Map<String, Any?> {
        return hashMapOf<String, Any?>().also { task ->
            task["id"] = id
            task["createdAt"] = ServerValue.TIMESTAMP
            task["title"] = title
            // Zero is treated as unset, so the key is left out.
            if (startDate != 0L) { task["startDate"] = startDate }
            if (endDate != 0L) {task["endDate"] = endDate }

            target?.let { target ->
                task["target"] = target.toMap()
            }
            reminders?.let { reminders ->
                task["reminders"] = reminders.toMap()
            }
            description?.let { description ->
                task["description"] = description
            }
            alnotec?.let { alnotec ->
                task["alnotec"] = alnotec.toUpdateMap()
            }
            // Unlike the optional fields, type and links are always written, and links is written
            // even when empty.
            task["type"] = type
            task["links"] = links
        }
    }
}
