/*
 * Three choices: off, daily, or a specific set of weekdays.
 */
package com.torrono.goal.task.ui

import app.util.time.Weekday

sealed class AlnoTecState {
    object Off : AlnoTecState()
    object Daily : AlnoTecState()
    data class Days(val days: Set<Weekday>) : AlnoTecState()
}
