/*
 * Holds one goal task as a data record whose derived properties answer questions about its state.
 * Reminders are split by subtype into lazily computed lists. The day count is delegated to
 * ProgressUtils.occurrencesCount, which is given the creation date when no start date is set. The
 * nested sealed AlnoTecStrategy says whether that feature runs, and on which weekdays.
 */
package goal

import app.util.time.Weekday
import org.joda.time.DateTime
import org.joda.time.LocalDate
import goal.ProgressUtils.occurrencesCount
import reminder.Reminder

data class GoalTask(
        val id: String,
        val createdAt: DateTime,
        var title: String,
        val completedAt: DateTime? = null,
        val notes: String? = null,
        val startDate: LocalDate? = null,
        val endDate: LocalDate? = null,
        val target: Frequency? = null,
        val alnoTecStrategy: AlnoTecStrategy = AlnoTecStrategy.Disabled,
        val linkedGoals: Map<String, GoalLink> = emptyMap(),
        val linkedContent: List<Reference> = emptyList(),
        val checklist: Checklist? = null,
        val reminders: List<Reminder> = emptyList()
) {
    /**
     * Each instance filters its own reminders once, on first access; copy() builds a new instance,
     * so every copy filters again.
     */
    val oneTimeReminders: List<Reminder.Single> by lazy {
        reminders.filterIsInstance<Reminder.Single>()
    }

    val recurringReminders: List<Reminder.Recurring> by lazy {
        reminders.filterIsInstance<Reminder.Recurring>()
    }

    val isCompleted: Boolean
        get() = completedAt != null

    val hasNotes: Boolean
        get() = !notes.isNullOrBlank()

    val hasChecklistItems: Boolean
        get() = checklist?.items?.isNotEmpty() == true

    val hasLinkedGoals: Boolean
        get() = linkedGoals.isNotEmpty()

    /**
     * Recomputed on every read. When startDate is null, the date part of createdAt is used, so a
     * task created 2 days before endDate still gets a bounded range. The result may be null, as
     * the type allows.
     */
    val countDays: Int?
        get() = occurrencesCount(startDate ?: createdAt.toLocalDate(), endDate, target)

    /**
     * Mirrors AlnoTecStrategy.isEnabled. The exhaustive when fails to compile if a new strategy
     * is added.
     */
    val isAlnoTecEnabled: Boolean
        get() = when(alnoTecStrategy) {
            is AlnoTecStrategy.Disabled -> false
            is AlnoTecStrategy.Continuous -> true
            is AlnoTecStrategy.AtWeekDays -> true
        }


    /**
     * Only tasks without a target can be active by this test. A null startDate also yields false,
     * because the safe call produces null and null is not equal to true.
     */
    fun isActiveOn(date: LocalDate): Boolean {
        return target == null && startDate?.isEqual(date) == true
    }

    sealed class AlnoTecStrategy {
        /**
         * Disabled is the only strategy reporting false; AtWeekDays counts as enabled even when
         * its day set is empty.
         */
        val isEnabled: Boolean
            get() = when (this) {
                is Disabled -> false
                is Continuous -> true
                is AtWeekDays -> true
            }

        object Disabled: AlnoTecStrategy()
        object Continuous : AlnoTecStrategy()
        data class AtWeekDays(val days: Set<Weekday>): AlnoTecStrategy()
    }
}
