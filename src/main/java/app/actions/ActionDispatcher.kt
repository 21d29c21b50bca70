/*
 * Takes an untyped list of actions through the ResultCallback interface and hands each recognised
 * DailyAction variant to the use case for it. Reactive use cases are started with subscribe() and
 * not awaited. Task saving and focus setting run in coroutines launched on GlobalScope, so
 * onResult returns before any of the work finishes. Items of other types match no branch and are
 * ignored. Actions start in list order, but the order in which they finish is not fixed.
 */
package app.actions

import app.assessment.DailyAction
import app.dailyreminder.DailyNotificationUpdater
import app.dailyreminder.UserNotificationSettings
import app.focus.SetLifeFocusUseCase
import app.goal.complete.CreateGoalUseCase
import app.goals3.CreateJournalEntryUseCase
import app.keys.MoodEntry
import app.keys.MoodScore
import app.mood.usecase.SubmitAssessmentUseCase
import app.rating.RatingSubmitterImpl
import app.session3.ResultCallback
import app.todo.TaskUpdater
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class ActionDispatcher(
    private val createJournalEntryUseCase: CreateJournalEntryUseCase,
    private val createCalraLiaUseCase: SubmitAssessmentUseCase,
    private val createLifeWheelAssessmentUseCase: RatingSubmitterImpl,
    private val createTodoTaskUseCase: TaskUpdater,
    private val createCustomGoalUseCase: CreateGoalUseCase,
    private val updateNotificationSettingUseCase: DailyNotificationUpdater,
    private val setLifeFocusUseCase: SetLifeFocusUseCase,
):ResultCallback {

    /**
     * Each element is checked with is-tests, so a list holding mixed or foreign types is accepted
     * without casting.
     */
    override fun onResult(actions: List<*>) {
        actions.forEach {
            when (it) {
                is DailyAction.CreateGoal -> {
                    // Only the action's title is used; the remaining two arguments are always null
                    // and true.
                    createCustomGoalUseCase.createGoalForCurrentUser(it.title, null, true).subscribe()

                }
                is DailyAction.CreateJournalEntry -> {
                    createJournalEntryUseCase.createJournalEntry(
                        it.loggedAt,
                        it.notes,
                        null
                    ).subscribe()

                }
                is DailyAction.CreateCalraLia -> {
                    // The raw rating is converted to a MoodScore before the entry is built.
                    val moodScore = MoodScore.fromValue(it.rating)
                    // The entry is stamped with the time of dispatch, not a time carried by the
                    // action.
                    val now = DateTime.now()
                    createCalraLiaUseCase.submit(
                        MoodEntry(
                            id = "",
                            mood = moodScore,
                            dateTime = now,
                            moodTags = it.tags,
                            notes = it.notes,
                        ), null
                    ).subscribe()
                }
                is DailyAction.CreateBelroDor -> {
                    createLifeWheelAssessmentUseCase.submitRatings(
                        time = it.loggedAt,
                        ratings = it.ratings
                    ).subscribe()
                }
                is DailyAction.CreateTasks -> {
                    // Each task is saved in its own child coroutine, so saves run concurrently and
                    // may finish in any order; all of them use today's date.
                    GlobalScope.launch {
                        it.tasks.forEach {task->
                            launch {
                                createTodoTaskUseCase.saveTask(task, LocalDate.now(), true)
                            }
                        }
                    }
                }
                is DailyAction.TimeRangeAction -> {
                    // The settings start from the defaults, not from the user's current settings,
                    // so every field not replaced below keeps its default value.
                    var userNotificationSettings = UserNotificationSettings.default

                    // Missing times fall back to the default settings' times
                    val ms = userNotificationSettings.morningSetting.copy(it.endTime ?: userNotificationSettings.morningSetting.time, userNotificationSettings.morningSetting.isActive)
                    val es = userNotificationSettings.eveningSetting.copy(it.startTime ?: userNotificationSettings.eveningSetting.time, userNotificationSettings.eveningSetting.isActive)
                    // The action's endTime sets the morning reminder and its startTime sets the
                    // evening one, while both active flags stay as in the defaults.
                    val copy = userNotificationSettings.copy(ms, es)
                    updateNotificationSettingUseCase.applySetting(copy).subscribe()

                }
                is DailyAction.SetFocus -> {
                    GlobalScope.launch {
                        // The single categoryId is passed as a one-element set.
                        setLifeFocusUseCase.execute(setOf(it.categoryId))
                    }
                }

            }
        }

    }

}
