/*
 * Single destination for the check-in screen, as a sealed type.
 */
package com.torrono.goal.task.ui

sealed class CheckinDestination{
    object CheckinScreen:CheckinDestination()
}
