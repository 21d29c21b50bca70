package goal

import org.joda.time.LocalDate
import reminder.Reminder

/**
 * One change to a goal task, as the task page sends it and GoalTaskWriter stores it (one case per
 * field the writer knows).
 */
sealed class GoalTaskEdit {
    data class Title(val value: String) : GoalTaskEdit()
    data class Description(val value: String) : GoalTaskEdit()
    data class Checklist(val checklist: goal.Checklist) : GoalTaskEdit()
    data class StartDate(val date: LocalDate?) : GoalTaskEdit()
    data class EndDate(val date: LocalDate?) : GoalTaskEdit()
    data class Target(val target: Frequency?) : GoalTaskEdit()
    data class AlnoTec(val strategy: GoalTask.AlnoTecStrategy) : GoalTaskEdit()
    data class Reminders(val reminders: List<Reminder>) : GoalTaskEdit()
    data class CompletedChange(val completed: Boolean) : GoalTaskEdit()
}
