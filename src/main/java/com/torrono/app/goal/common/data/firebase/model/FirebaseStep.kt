/*
 * Firebase step record, plus the builders for the maps written when a step is created or updated.
 * toCreationMap turns an existing instance into a creation map. toCreationMap2 builds one from
 * domain values, turning LocalDate into start-of-day millis and a RepeatSchedule into a target
 * plus type. toUpdateMap writes every editable key, even when its value is null. Creation maps
 * always set createdAt to ServerValue.TIMESTAMP, which the database replaces with its own time.
 */
package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep
import com.google.firebase.database.ServerValue
import com.torrono.app.goal.template.data.firebase.model.FirebaseGoalTaskLink
import com.torrono.common.RepeatSchedule
import org.joda.time.LocalDate

@Keep
data class FirebaseStep(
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
    val linkedTo: Map<String, FirebaseStepLink> = emptyMap(),
    val links: List<FirebaseGoalTaskLink> = emptyList()
) {

    /**
     * Optional fields are left out when they are 0 or null, so the keys title, id, createdAt, type
     * and links are always present.
     */
    fun toCreationMap(): Map<String, Any?> {
        return hashMapOf<String, Any>(
        ).apply {
            put("id", id)
            put("createdAt", ServerValue.TIMESTAMP)
            put("title", title)
            if (startDate != 0L) {
                put("startDate", startDate)
            }
            if (endDate != 0L) {
                put("endDate", endDate)
            }
            if (target != null) {
                put("target", target.toMap())
            }
            if (reminders != null) {
                put("reminders", reminders.toMap())
            }
            if (description != null) {
                put("description", description)
            }
            if (alnotec != null) {
                put("alnotec", alnotec.toUpdateMap())
            }
            put("type", type)
            put("links", links)
        }
    }

    companion object {
        fun toCreationMap2(
            id: String,
            title: String,
            startDate: LocalDate? = null,
            endDate: LocalDate? = null,
            repeatSchedule: RepeatSchedule? = null
        ): Map<String, Any?> {
            return hashMapOf<String, Any?>(
            ).apply {
                put("id", id)
                put("createdAt", ServerValue.TIMESTAMP)
                put("title", title)
                // The date is converted at the start of day in the JVM default time zone, so the
                // stored millis depend on the device zone.
                if (startDate != null) {
                    put("startDate", startDate.toDateTimeAtStartOfDay().millis)
                }
                if (endDate != null) {
                    put("endDate", endDate.toDateTimeAtStartOfDay().millis)
                }
                // The schedule decides both target and type; for example, a WEEKLY schedule with
                // count 3 writes FirebaseTarget(3, "weekly") and "repeating", while no schedule
                // gives "single" and no target.
                if (repeatSchedule != null) {
                    val frequency = when (repeatSchedule.frequency) {
                        RepeatSchedule.Frequency.DAILY -> "daily"
                        RepeatSchedule.Frequency.WEEKLY -> "weekly"
                        RepeatSchedule.Frequency.MONTHLY -> "monthly"
                    }
                    put("target", FirebaseTarget(repeatSchedule.count, frequency).toMap())
                    put("type", "repeating")
                } else {
                    put("type", "single")
                }
            }
        }

        // Null values are written on purpose so that cleared fields are removed on update.
        fun toUpdateMap(
            title: String,
            startDate: LocalDate?,
            endDate: LocalDate?,
            repeatSchedule: RepeatSchedule?,
            data: FirebaseAlnoTecData?,
            collection: FirebaseReminderCollection?,
            description: String?
        ): HashMap<String, Any?> {
            // Unlike the creation maps, this map never contains id, createdAt or links, so
            // updating a step leaves those keys unchanged.
            return hashMapOf<String, Any?>(
            ).apply {
                put("title", title)
                put("startDate", startDate?.toDateTimeAtStartOfDay()?.millis)
                put("endDate", endDate?.toDateTimeAtStartOfDay()?.millis)
                if (repeatSchedule != null) {
                    val frequency = when (repeatSchedule.frequency) {
                        RepeatSchedule.Frequency.DAILY -> "daily"
                        RepeatSchedule.Frequency.WEEKLY -> "weekly"
                        RepeatSchedule.Frequency.MONTHLY -> "monthly"
                    }
                    put("target", FirebaseTarget(repeatSchedule.count, frequency).toMap())
                    put("type", "repeating")
                } else {
                    // Writing null target together with "single" clears a repeat target that was
                    // set before.
                    put("target", null)
                    put("type", "single")
                }
                put("alnotec", data?.toUpdateMap())
                put("reminders", collection)
                put("description", description)
            }
        }
    }
}
