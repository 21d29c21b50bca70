/*
 * Holds the weekly report page's data as nullable fields, each left null until loaded, and reports
 * whether any field is still missing. The companion copy builds a new state from a bitmask: each
 * set bit keeps the old field and each clear bit takes the passed argument, with bit 64 mapping to
 * goals and bit 128 to moods.
 */
package app.journal.summary

import r4.Resource
import app.insights2.WeekSummary
import stats.InsightsReport

data class PageState(
    val report: InsightsReport? = null,
    val weekSummary: WeekSummary? = null,
    val previousWeekSummary: Resource? = null,
    val journalEntries: List<*>? = null,
    val goalJournalEntries: List<*>? = null,
    val lifeAssessments: List<*>? = null,
    val moodAssessments: List<*>? = null,
    val goals: List<*>? = null,
    val todoTasks: List<*>? = null
) {
    fun hasAnyNull(): Boolean {
        return listOf(
            weekSummary == null,
            previousWeekSummary == null,
            report == null,
            journalEntries == null,
            goalJournalEntries == null,
            goals == null,
            lifeAssessments == null,
            moodAssessments == null,
            todoTasks == null
        ).any { it }
    }

    /**
     * Labels the output State rather than PageState and lists the fields in declaration order.
     */
    override fun toString(): String {
        return "State(report=$report, weekSummary=$weekSummary, previousWeekSummary=$previousWeekSummary, " +
            "journalEntries=$journalEntries, goalJournalEntries=$goalJournalEntries, " +
            "lifeAssessments=$lifeAssessments, moodAssessments=$moodAssessments, goals=$goals, " +
            "todoTasks=$todoTasks)"
    }

    /**
     * Example: mask 65 (1 plus 64) keeps state.report and state.goals and takes every other field
     * from the arguments, while mask 0 takes all nine from the arguments.
     */
    companion object {
        /** The reducer's copy: a set bit of mask keeps that field of state; the arguments come in the reducer's order (goals before moods). */
        @JvmStatic
        fun copy(state: PageState, report: InsightsReport?, weekSummary: WeekSummary?, previousWeekSummary: Resource?, journalEntries: List<*>?,
                 goalJournalEntries: List<*>?, lifeAssessments: List<*>?, goals: List<*>?, moodAssessments: List<*>?, todoTasks: List<*>?,
                 mask: Int, marker: Any?): PageState = PageState(
            if (mask and 1 != 0) state.report else report, if (mask and 2 != 0) state.weekSummary else weekSummary,
            if (mask and 4 != 0) state.previousWeekSummary else previousWeekSummary, if (mask and 8 != 0) state.journalEntries else journalEntries,
            if (mask and 16 != 0) state.goalJournalEntries else goalJournalEntries, if (mask and 32 != 0) state.lifeAssessments else lifeAssessments,
            if (mask and 128 != 0) state.moodAssessments else moodAssessments, if (mask and 64 != 0) state.goals else goals,
            if (mask and 256 != 0) state.todoTasks else todoTasks)
    }
}
