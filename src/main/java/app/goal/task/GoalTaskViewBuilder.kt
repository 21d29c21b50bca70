/*
 * Builds the task page state for one goal task, binding the owner, goal and task ids into every
 * stream and action it hands over. The goal stream is requested once up front and passed in with
 * the journal and links streams. The action lambdas wrap the Rx-based use cases and await them as
 * coroutines, so each runs only when the page invokes it. The onboarding dialog reads and writes a
 * single seen flag in the popup preferences.
 */
package app.goal.task

import androidx.lifecycle.Lifecycle
import app.goal.complete.GetGoalStreamUseCase
import app.goal.data2.DateTimeEntryFactory
import app.goal.data2.LocalTimeEntryFactory
import app.goal4.GoalTaskLinksMonitor
import app.goal4.GoalTaskQuery
import app.goal4.GoalTaskWriter
import app.goal4.TaskCompletionHandler
import app.goal5.DismissibleView
import app.goals3.GoalJournalEntryUseCase
import app.planning.PlanItemType
import app.popups.PopupPreferences
import app.ui.extensions.toV2Completable2
import app.ui.extensions.toV2Single2
import com.torrono.goal.task.ui.PageState as GoalTaskView
import app.timeline.Journal
import goal.Goal
import io.reactivex.Observable
import kotlinx.coroutines.rx2.await
import org.joda.time.DateTime

/**
 * The three ids are fixed at construction and reused by every call this builder makes.
 */
class GoalTaskViewBuilder(private val ownerId: String,
                          private val goalId: String,
                          private val taskId: String) {

  /**
   * Takes all collaborators as parameters, so each call yields a new page state wired to the
   * supplied use cases and lifecycle.
   */
  fun createTaskView(lifecycle: Lifecycle,
                     monitorGoalUseCase: GetGoalStreamUseCase,
                     updateGoalTaskUseCase: GoalTaskWriter,
                     deleteGoalTaskUseCase: GoalTaskQuery,
                     singleDateReminderFactory: DateTimeEntryFactory,
                     recurringReminderFactory: LocalTimeEntryFactory,
                     journalStreamBuilder: TaskJournalMonitor,
                     monitorContentLinksUseCase: GoalTaskLinksMonitor,
                     checkInGoalTaskUseCase: TaskCompletionHandler,
                     deleteJournalEntryUseCase: GoalJournalEntryUseCase,
                     popupRepository: PopupPreferences): GoalTaskView {

    // Requested before the page state is created, and this same stream instance is passed on as
    // the goal stream.
    val goalStream = monitorGoalUseCase.getGoalStream(ownerId, goalId)
    return GoalTaskView(
      lifecycle,
      journalStream = journalStreamBuilder.observeTaskViewState(ownerId, goalId, taskId) as Observable<Journal>,
      linksStream = monitorContentLinksUseCase.monitorTaskLinks(ownerId, goalId, taskId),
      taskId = taskId,
      goalStream = goalStream as Observable<Goal>,
      checkTaskUseCase = {
        checkInGoalTaskUseCase.completeTaskById(ownerId, goalId, taskId, DateTime.now(), PlanItemType.GOAL).toV2Single2().await().let {
          // Completion time is read when the action runs, not when the view is built. Only a
          // Success result yields a journal entry; any other outcome gives null.
          when (it) {
            is TaskCompletionHandler.TaskCompletionResult.Success -> it.journeyEntryCreated
            else -> null
          }
        }
      },
      updateTaskUseCase = { tasks -> updateGoalTaskUseCase.saveTasks(ownerId, goalId, taskId, tasks) },
      deleteTaskUseCase = { deleteGoalTaskUseCase.removeTask(ownerId, goalId, taskId).toV2Completable2().await() },
      deleteJournalEntryUseCase = { deleteJournalEntryUseCase.fetchGoalEntry(ownerId, goalId, it).toV2Completable2().await() },
      singleDateReminderFactory = singleDateReminderFactory::createDateTimeEntry,
      recurringReminderFactory = recurringReminderFactory::createTimeEntry,
      onboardingDialog = object : DismissibleView {
        // Dismissing stores the flag as seen, after which isVisible below reports false, so the
        // dialog shows only until it is first dismissed.
        override fun dismiss() = popupRepository.setGoalTaskPopupSeen(true)
        override fun isVisible(): Boolean = popupRepository.isGoalTaskPopupSeen().not()
      })
  }
}
