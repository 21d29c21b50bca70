/*
 * Describes a goal reminder by type, date, time and string-keyed weekday flags; every field has a
 * default value.
 */
package com.torrono.app.goal.template.data.firebase.model

import androidx.annotation.Keep
import com.torrono.app.common.data.firebase.time.model.FirebaseTime

@Keep
data class FirebaseGoalReminderTemplate(
        val type: String = "",
        val date: Int = 0,
        val time: FirebaseTime = FirebaseTime(),
        val weekdays: Map<String, Boolean> = emptyMap())
