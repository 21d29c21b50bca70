/*
 * Sealed set of the four journal screens; none of them carries arguments.
 */
package com.torrono.goal.task.ui

sealed class JournalDestination{
    object JournalListScreen:JournalDestination()
    object JournalDetailScreen:JournalDestination()
    object JournalEditScreen:JournalDestination()
    object JournalNewScreen:JournalDestination()
}
