/*
 * Results a daily flow can produce, each a data class holding the values gathered for it, such as
 * a journal entry, a focus category, a goal, tasks, or ratings and tags.
 */
package app.assessment

import org.joda.time.DateTime
import org.joda.time.LocalTime

sealed class DailyAction {

    data class CreateJournalEntry(
        val loggedAt: DateTime,
        val notes: String
    ) : DailyAction()

    data class SetFocus(
        val categoryId: String
    ) : DailyAction()

    data class CreateGoal(
        val title: String
    ) : DailyAction()

    data class CreateTasks(
        val tasks: List<String>
    ) : DailyAction()

    data class CreateBelroDor(
        val loggedAt: DateTime,
        val ratings: Map<String, Int>,
    ) : DailyAction()

    data class CreateCalraLia(
        val rating: Int,
        val tags: List<app.keys.MoodTag>,
        val notes: String?
    ) : DailyAction()

    /**
     * The constructor is protected, so only subclasses can create one, and each must supply both a
     * start and an end time.
     */
    abstract class TimeRangeAction protected constructor(): DailyAction() {
        abstract val startTime: LocalTime
        abstract val endTime: LocalTime
    }
}
