package app.journal.summary

import app.common.Resource
import app.insights2.WeekSummary
import stats.InsightsReport

data class WeeklyReportState(
    val report: InsightsReport? = null,
    val weekSummary: WeekSummary? = null,
    val previousWeekSummary: Resource<*>? = null,
    val journalEntries: List<*>? = null,
    val goalJournalEntries: List<*>? = null,
    val lifeAssessments: List<*>? = null,
    val moodAssessments: List<*>? = null,
    val goals: List<*>? = null,
    val todoTasks: List<*>? = null
) {
    /**
     * True while any field is still null. Every field is checked, so an empty list counts as
     * loaded.
     */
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
     * Overridden so the output starts with "State(" rather than the class name.
     */
    override fun toString(): String {
        return "State(report=$report, weekSummary=$weekSummary, previousWeekSummary=$previousWeekSummary, " +
            "journalEntries=$journalEntries, goalJournalEntries=$goalJournalEntries, " +
            "lifeAssessments=$lifeAssessments, moodAssessments=$moodAssessments, goals=$goals, " +
            "todoTasks=$todoTasks)"
    }
}
