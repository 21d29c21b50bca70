/*
 * Describes a task by id and title, scheduled either once on an optional date or by a repeating
 * occurrence rule.
 */
package com.torrono.goal.template

import app.common.RepeatingOccurence as RepeatingOccurrence
import org.joda.time.LocalDate

data class IxdaLorScreenTask(
    val id: String,
    val title: String,
    val period: Period
) {
    sealed class Period {
        data class Single(val date: LocalDate?) : Period()
        data class Repeating(val repeatingOccurence: RepeatingOccurrence) : Period()
    }
}
