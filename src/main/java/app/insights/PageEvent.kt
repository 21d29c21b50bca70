package app.insights

import app.insights2.WeekSummary
import stats.InsightsReport

/**
 * Events of the weekly insights page, written from its callers: the screen sends Load and
 * NavigateUp, the journal summary's streams send the loaded lists, summaries and screen models,
 * and its reducer reads them. A list event that the streams create under one name and the
 * reducer reads under another is one event: the created class extends the read one.
 */
sealed class PageEvent {
    open class ReportRequested(val report: InsightsReport) : PageEvent()

    class Load(report: InsightsReport) : ReportRequested(report)

    open class RefreshRequested : PageEvent()

    /** The screen's close button: the close transformer reads it as RefreshRequested and answers Idle, which pops the screen. */
    object NavigateUp : RefreshRequested()

    open class JournalEntriesLoaded(val entries: List<*>) : PageEvent()

    class JournalEntries(entries: List<*>) : JournalEntriesLoaded(entries)

    open class GoalJournalEntriesLoaded(val entries: List<*>) : PageEvent()

    class GoalJournalEntries(entries: List<*>) : GoalJournalEntriesLoaded(entries)

    open class GoalsLoaded(val entries: List<*>) : PageEvent()

    class GoalCollections(entries: List<*>) : GoalsLoaded(entries)

    open class MoodAssessmentsLoaded(val entries: List<*>) : PageEvent()

    class MoodAssessments(entries: List<*>) : MoodAssessmentsLoaded(entries)

    open class LifeAssessmentsLoaded(val entries: List<*>) : PageEvent()

    class WheelAssessments(entries: List<*>) : LifeAssessmentsLoaded(entries)

    open class TodoTasksLoaded(val entries: List<*>) : PageEvent()

    class TodoTasks(entries: List<*>) : TodoTasksLoaded(entries)

    class WeekSummariesLoaded(val previousWeekSummary: WeekSummary?, val weekSummary: WeekSummary) : PageEvent()

    class ScreenModelReady(val model: WeeklyInsightsScreenModel) : PageEvent()

    class UiStateChanged(val state: InsightsUiState) : PageEvent()
}
