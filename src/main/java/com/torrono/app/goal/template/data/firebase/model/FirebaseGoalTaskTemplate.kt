/*
 * Describes a goal task template with type, title, optional integer start and end dates, target
 * and notes, plus lists of reminder templates and links that default to empty.
 */
package com.torrono.app.goal.template.data.firebase.model

import androidx.annotation.Keep
import com.torrono.app.goal.common.data.firebase.model.FirebaseTarget

@Keep
data class FirebaseGoalTaskTemplate(
        val type: String = "",
        val title: String = "",
        val startDate: Int? = null,
        val endDate: Int? = null,
        val reminders: List<FirebaseGoalReminderTemplate> = emptyList(),
        val target: FirebaseTarget? = null,
        val notes: String? = null,
        val links: List<FirebaseGoalTaskLink> = emptyList())
